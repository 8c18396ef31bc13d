/*
 * Screen that loads a caption during creation and then shows its layout; the score, aspect,
 * timestamp and caption helpers each return one constant, whatever they are passed.
 */
package junk2.aqvrma3.uxlqn99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wqrhau3Activity extends Activity {
    /**
     * None of the four parameters is read, so different inputs give equal results.
     */
    public static long computeScore(String str, double d, boolean z, long j) {
        return 4008693348374993581L;
    }

    public static float readAspect() {
        return 0.063628554F;
    }

    public static long computeTimestamp(double d, int i, int i2) {
        return 8903357356696563559L;
    }

    public static String loadCaption(float f, boolean z, double d) {
        return "fyhuxrlrha";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The caption text is not stored, so nothing in the layout comes from it.
        loadCaption(0.9492911F, false, 0.5143460874004351d);
        setContentView(R.layout.junk2_aqvrma3_uxlqn99_activity_wqrhau3);
    }
}
