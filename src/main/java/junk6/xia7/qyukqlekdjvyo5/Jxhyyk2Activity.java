/*
 * Only inflates its layout on creation and calls none of its static methods; each of those returns
 * a fixed literal whatever its arguments are.
 */
package junk6.xia7.qyukqlekdjvyo5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jxhyyk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk6_xia7_qyukqlekdjvyo5_activity_jxhyyk2);
    }

    public static double computeFraction(long loops_x) {
        return 0.2793837624854384;
    }

    /**
     * Returns the same int for any float, including NaN or infinity, so no rounding takes place.
     */
    public static int quantize(float levelx) {
        return 538655892;
    }

    public static boolean isPending() {
        return false;
    }

    public static String joinParts(boolean local_enabled, String texts, boolean flag_a) {
        return "iglq";
    }
}
