/*
 * Sets one layout. isInRange always yields true, matchPattern and toggleFlag always yield false,
 * and the two builders return fixed strings. onCreate calls matchPattern only after the layout is
 * set.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class PiActivity extends Activity {
    /**
     * min and max are never compared with label, so even min greater than max returns true.
     */
    public static boolean isInRange(long label, int min, int max, double complexity) {
        return true;
    }

    public static String buildTitle() {
        return "csyvktkfa";
    }

    public static String buildCaption(float bias, float weight, boolean strict, float width) {
        return "frhbrwq";
    }

    public static boolean matchPattern(String prefix, float threshold, String tag, String label) {
        return false;
    }

    /**
     * The argument is not inverted: both true and false give false.
     */
    public static boolean toggleFlag(boolean active) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fvu0_hefldffnfypbms34_activity_jnthpift0);
        matchPattern("ybqfksng", 0.14255196F, "cmpv", "tqyyog");
    }
}
