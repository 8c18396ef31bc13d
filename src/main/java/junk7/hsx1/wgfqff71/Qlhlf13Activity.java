/*
 * Calls labelOf, then sets its layout. The static checks and labels here read no arguments, so the
 * token and enabled checks pass for any input and the labels are fixed strings.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qlhlf13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelOf is stateless, so this call before the layout has no effect on it.
        labelOf(false,true,0.12208325f);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_qlhlf13);
    }

    /**
     * True for any score, label or key, including a null label.
     */
    public static boolean isValidToken(float score, String label, long key) {
        return true;
    }

    /**
     * True even when primary is false.
     */
    public static boolean isEnabled(boolean primary) {
        return true;
    }

    /**
     * first and last are not subtracted; any range gives the same span.
     */
    public static long idSpan(int first, int last) {
        return 4896821282878224972L;
    }

    public static String tagName(double value, boolean boosted, boolean safe, float boost) {
        return "qxgqf";
    }

    public static String labelOf(boolean big, boolean small, float mix) {
        return "fcmav";
    }
}
