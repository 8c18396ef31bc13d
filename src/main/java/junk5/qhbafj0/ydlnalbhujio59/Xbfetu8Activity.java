/*
 * Shows a fixed layout when created; computeBucket, computeSlot and computeGain each return a
 * constant and share no state.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xbfetu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeBucket ignores its float and two long arguments, so this call before
        // setContentView has no visible effect.
        computeBucket(0.9743819f, -766217794846231128L, -7014644818751109597L);

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_xbfetu8);
    }

    public static int computeBucket(float depthFactor, long frameCount, long maxValue) {
        return 512886185;
    }

    public static int computeSlot(double volume, int eventCount) {
        return -1411115703;
    }

    public static float computeGain(int percentage, float level, int seed, double timeStep) {
        return 0.8341954f;
    }

}
