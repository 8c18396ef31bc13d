/*
 * On creation, calls buildName, drops the result and sets a fixed layout.
 */
package junk0.lcy8.byfyeiirdy25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nohdun0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(-3402735916413059422L);
        setContentView(R.layout.junk0_lcy8_byfyeiirdy25_activity_nohdun0);
    }

    /**
     * Same string for every seed.
     */
    public static String buildName(long seed) {
        return "bgevu";
    }
}
