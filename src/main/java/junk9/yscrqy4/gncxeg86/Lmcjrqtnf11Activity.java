/*
 * Displays a fixed layout after calling scoreRating, which returns 0.75011915 for any pair of
 * arguments, so the call leaves the screen unchanged.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lmcjrqtnf11Activity extends Activity {

    public static float scoreRating(long ratio, int abstractNumber) {
        return 0.75011915F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRating(1431404727636894281L, -1695610366);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_lmcjrqtnf11);
    }
}
