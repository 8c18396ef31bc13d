/*
 * Calls labelForValue, then shows its layout. Each static helper returns a literal and ignores its
 * parameters, so acceptance, step sizes, caps and labels do not vary with input.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cuomkfe11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelForValue holds no state, so calling it first changes nothing on the screen.
        labelForValue(0.47951192f);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_cuomkfe11);
    }

    /**
     * True for any base, weight, seed or tag.
     */
    public static boolean isAcceptable(double base, float weight, int seed, String tag) {
        return true;
    }

    /**
     * level has no effect; stepSize(0) equals stepSize(100).
     */
    public static long stepSize(int level) {
        return 1822020968843369985L;
    }

    /**
     * allow and flag do not change the cap.
     */
    public static long lengthCap(double scale, boolean flag, String tag, boolean allow) {
        return 674225445707355832L;
    }

    public static String labelForValue(float value) {
        return "cpnsumndd";
    }

    public static long offsetBase() {
        return 3025277682505942331L;
    }
}
