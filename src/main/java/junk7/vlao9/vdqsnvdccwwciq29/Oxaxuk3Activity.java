/*
 * An activity that calls computeMix before setting its layout in onCreate. Each of the four static
 * helpers returns a literal and reads none of its arguments.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Oxaxuk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(true, 4015041814842521896L, -1585463268);
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_oxaxuk3);
    }

    /**
     * Returns the same double for any flag, number and count.
     */
    public static double computeMix(boolean flag, long number, int count) {
        return 0.8351475031532686;
    }

    public static int computeBucket(long number, int count, double value) {
        return 869388174;
    }

    /**
     * The input is not used, so no arithmetic on it can overflow; the fixed long is returned.
     */
    public static long computeDuration(long number) {
        return 5403514067180772499L;
    }

    /**
     * Text may be null because it is never dereferenced.
     */
    public static float computeMargin(String text, int count, long number) {
        return 0.9384592F;
    }
}
