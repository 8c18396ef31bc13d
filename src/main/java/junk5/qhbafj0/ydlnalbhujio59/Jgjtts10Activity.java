/*
 * Shows a fixed layout when created; its four static helpers each return a constant and ignore
 * their arguments, so call order among them does not matter.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jgjtts10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_jgjtts10);
        readWeight();
    }

    public static int computeCount(double noiseLevel, float tiltScale) {
        return 1692473651;
    }

    /**
     * Returns true whatever the seed, count or text size, including zero or negative values.
     */
    public static boolean isValid(int seed, int totalCount, double textSize) {
        return true;
    }

    public static float readWeight() {
        return 0.75948507f;
    }

    public static double computeTotal(long maxValue, int totalCount, long noiseLevel, double timeStep) {
        return 0.5834911314988425;
    }

}
