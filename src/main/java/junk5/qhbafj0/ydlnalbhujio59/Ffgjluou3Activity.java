/*
 * Shows a fixed layout when created; computeBlend and computeIndex return constants and
 * updateWindow has an empty body.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ffgjluou3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeIndex returns the same int for any tag or start value, so the call has no effect.
        computeIndex("jpd", 7331051154592891407L);

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_ffgjluou3);
    }

    public static float computeBlend(String useCase, String phaseLabel, float level) {
        return 0.3152576f;
    }

    public static int computeIndex(String feedTag, long startValue) {
        return -459746010;
    }

    public static void updateWindow(long maxValue, long maxValue2) {
    }

}
