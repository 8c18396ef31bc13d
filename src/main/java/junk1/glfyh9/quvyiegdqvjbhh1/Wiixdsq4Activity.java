/*
 * An activity whose creation calls an empty prepare step before inflating its layout, so nothing
 * is prepared beyond the view.
 */
package junk1.glfyh9.quvyiegdqvjbhh1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wiixdsq4Activity extends Activity {

    /**
     * Has an empty body, so calling it any number of times has no effect.
     */
    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk1_glfyh9_quvyiegdqvjbhh1_activity_wiixdsq4);
    }
}
