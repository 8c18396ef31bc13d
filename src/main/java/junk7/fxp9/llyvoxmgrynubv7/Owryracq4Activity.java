/*
 * Calls thresholdFor and then shows its layout. The other static methods either return a literal
 * or have empty bodies, so none of them reads its arguments or changes state.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Owryracq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // thresholdFor reads neither argument, so this call leaves nothing set up for the layout.
        thresholdFor(-89538439,0.6000044039381834);
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_owryracq4);
    }

    public static float thresholdFor(int start, double seed) {
        return 0.13220626f;
    }

    /**
     * Empty body: gain, on and floor are accepted and then dropped.
     */
    public static void resetGain(float gain, boolean on, float floor) {}

    public static int hashCodeOf(String value) {
        return -1626763948;
    }

    /**
     * Empty body, so nothing is counted or stored.
     */
    public static void tallyEvent(String name, boolean delta, float base) {}

    /**
     * Empty body; no message is written anywhere.
     */
    public static void logMessage(double value, String label) {}
}
