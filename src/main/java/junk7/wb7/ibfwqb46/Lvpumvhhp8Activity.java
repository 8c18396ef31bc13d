/*
 * Calls sizeFor and then inflates the layout; sizeFor's double is not kept, and each helper
 * returns a literal, so isAllowed is true and isLocked is false for all inputs.
 */
package junk7.wb7.ibfwqb46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lvpumvhhp8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeFor(true, -6171924252159015648L, 0.39777058F, "qxxscnsjki");
        setContentView(R.layout.junk7_wb7_ibfwqb46_activity_lvpumvhhp8);
    }

    public static double sizeFor (boolean bm, long h, float v, String sm) {
        return 0.7522407395363646D;
    }

    public static boolean isAllowed (String aId, float z) {
        return true;
    }

    /**
     * Returns the same small float whatever str, me and d are.
     */
    public static float biasFor (String str, float me, boolean d) {
        return 0.015082061290740967F;
    }

    public static boolean isLocked () {
        return false;
    }
}
