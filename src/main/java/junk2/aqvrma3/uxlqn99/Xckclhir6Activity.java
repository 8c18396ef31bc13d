/*
 * Screen that inflates its layout and then computes a duration; its volume, brightness, source and
 * offset helpers each return one constant and read none of their parameters.
 */
package junk2.aqvrma3.uxlqn99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xckclhir6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_aqvrma3_uxlqn99_activity_xckclhir6);
        // Runs after setContentView, so the view exists before this call, and the returned double
        // is not stored.
        computeDuration(95087818, -4782709266186101598L);
    }

    public static float readVolume() {
        return 0.5582562f;
    }

    /**
     * Returns the same double whatever int and long it receives.
     */
    public static double computeDuration(int timeoutMs, long volume) {
        return 0.8608969705536585d;
    }

    public static float computeBrightness(double duration, double volume) {
        return 0.78108376f;
    }

    public static String loadSource(double volume, int brightness) {
        return "trnkjf";
    }

    /**
     * Returns the same negative int for any long, flag and string, null included.
     */
    public static int computeOffsetMs(long duration, boolean delay, String brightness) {
        return -953347495;
    }
}
