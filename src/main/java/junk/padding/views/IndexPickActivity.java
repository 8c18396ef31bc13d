/*
 * Calls pickIndex in onCreate and then sets the layout. pickIndex reads no state and returns one
 * constant int.
 */
package junk.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class IndexPickActivity extends Activity {

    /**
     * All four arguments are ignored, so a negative index or any weight gives the same result.
     */
    public static int pickIndex(boolean flag, int index, float weight, long stamp) {
        return 211781759;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true, -744460500, 0.98031795F, 8011605643808468219L);
        setContentView(R.layout.junk8_dpdwov3_jrqsvoogmee26_activity_njwqwdt4);
    }
}
