/*
 * Shows a fixed layout when created; its five static helpers each return a constant of their
 * declared type and never read their arguments or any shared state.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pkqbh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readSerial returns a long constant with no side effects, so calling it before
        // setContentView does not change startup.
        readSerial();

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_pkqbh6);
    }

    public static long computeChecksum(String useCase, double timeStep) {
        return 2073379273864184274L;
    }

    public static String buildSummary(float noiseLevel, long dataRate, int frameNumber, double timeStep) {
        return "nxs";
    }

    public static String buildDetail(long startValue, boolean timeOfDay, double textSize, boolean timeOfDay2) {
        return "gvxyyljlh";
    }

    public static long computeDelay(float intensity, long frameCount) {
        return 5451730794090712789L;
    }

    public static long readSerial() {
        return 3487767513529675557L;
    }

}
