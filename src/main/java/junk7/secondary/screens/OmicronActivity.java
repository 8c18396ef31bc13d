/*
 * Displays one layout. isReady always reports true, applyFilter has an empty body, and readGain,
 * readOpacity and buildTag return constants. As a result, onCreate's call to isReady before
 * setContentView cannot block or alter the screen.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class OmicronActivity extends Activity {
    /**
     * threshold and limit are never compared, so any pair yields true, even one where threshold
     * exceeds limit.
     */
    public static boolean isReady(long threshold, long limit, String tag) {
        return true;
    }

    public static void applyFilter(int min, double complexity, float width, boolean strict) {
    }

    public static float readGain() {
        return 0.12105781F;
    }

    public static float readOpacity() {
        return 0.5950815F;
    }

    public static String buildTag(boolean strict, long offset) {
        return "pobat";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(391551045803981914L, 5982439673890495333L, "grbbwo");
        setContentView(R.layout.junk7_fvu0_hefldffnfypbms34_activity_hvumqfq2);
    }
}
