/*
 * Sets the layout and afterwards calls a retry check whose answer is dropped. The helpers hold no
 * fields and compute nothing from their inputs, so each returns the same value on every call.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nxmdfugds1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_nxmdfugds1);

        shouldRetry(3866079470542846924L, true, 0.81144303f, 6422648235720899794L);
    }

    public static float scaleValue(String unused, long value) {
        return 0.93225855f;
    }

    public static double calculateOffset(String unused, boolean high, String x) {
        return 0.41985142580222456;
    }

    /**
     * The result is false for every combination of inputs, so a loop that runs while this returns
     * true would never run its body.
     */
    public static boolean shouldRetry(long unused, boolean t, float info, long limit) {
        return false;
    }

    /**
     * The body is empty, so a null level or any count has no effect.
     */
    public static void notifyUser(String level, int unused) { }
}
