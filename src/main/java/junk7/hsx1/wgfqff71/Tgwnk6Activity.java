/*
 * Calls stateLabel, then sets its layout. Each static helper returns a literal and reads none of
 * its parameters, so the stability check passes and the labels are fixed.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tgwnk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stateLabel keeps no state, so this call changes nothing shown.
        stateLabel(false,0.06646922259958221,6829545332358171981L);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_tgwnk6);
    }

    public static float baseRate() {
        return 0.2445401f;
    }

    /**
     * True for any a, b and c, even NaN.
     */
    public static boolean isStable(double a, double b, double c) {
        return true;
    }

    public static String labelTag(long ts, boolean hot, String tag, boolean pass) {
        return "usfu";
    }

    /**
     * ready does not change the label; true and false both give "fldxob".
     */
    public static String stateLabel(boolean ready, double level, long id) {
        return "fldxob";
    }
}
