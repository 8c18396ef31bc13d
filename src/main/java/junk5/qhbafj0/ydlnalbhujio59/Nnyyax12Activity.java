/*
 * Shows a fixed layout when created; resetState, logSample and recordEvent have empty bodies,
 * while readStamp and computeAverage each return one constant whatever they are given.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nnyyax12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_nnyyax12);
        // computeAverage returns the same double for any frame number or flags, so this call after
        // setContentView changes nothing.
        computeAverage(-1922587832, true, 0.9310688162638338, true);
    }

    public static void resetState() {
    }

    public static long readStamp(boolean vibrantTone) {
        return 5391161548682566239L;
    }

    public static void logSample(double frequency, float duration) {
    }

    public static double computeAverage(int frameNumber, boolean timeOfDay, double timeStep, boolean vibrantTone) {
        return 0.425535761060173;
    }

    public static void recordEvent(double frequency, int frameNumber, boolean vibrantTone) {
    }

}
