/*
 * Activity whose onCreate only sets its layout. Its static helpers are not called from this class,
 * and each either returns a fixed value or does nothing.
 */
package junk7.pkjdv2.alslnuk87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kidsx4Activity extends Activity {

    /**
     * Returns the same long whatever offset, label, factor or seed is given, since no arithmetic
     * is done on the inputs.
     */
    public static long computeOffset(long offset, String label, float factor, long seed) {
        return 2430561239444102576L;
    }

    /**
     * This method and setTag below have empty bodies, so nothing passed to them is stored anywhere
     * in the class.
     */
    public static void resetState(float threshold, long timeout, float bias, boolean flag) {}

    public static void setTag(String tag) {}

    /**
     * The key, index and scale are ignored, so the returned string never depends on them.
     */
    public static String formatName(String key, long index, float scale) {
        return "rxcbvucaqi";
    }

    public static String getLabel() {
        return "hpkyaamukw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pkjdv2_alslnuk87_activity_kidsx4);
    }
}
