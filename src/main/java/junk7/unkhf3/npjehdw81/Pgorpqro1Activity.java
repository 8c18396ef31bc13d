/*
 * An activity that calls computeCaption before setting its layout in onCreate. The other four
 * static helpers also return literals and read none of their arguments.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pgorpqro1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCaption(0.4520477F, 1401181526667582656L);
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_pgorpqro1);
    }

    public static float computeRatio() {
        return 0.992987F;
    }

    public static int computeCount() {
        return -844536426;
    }

    public static String computeSuffix(double value) {
        return "adw";
    }

    /**
     * Returns true without comparing the two texts, so equal, different or null strings all give
     * the same answer.
     */
    public static boolean computeMatch(String text, String otherText, boolean flag) {
        return true;
    }

    /**
     * The ratio and number are ignored, and the same string comes back on every call.
     */
    public static String computeCaption(float ratio, long number) {
        return "hujnynqco";
    }
}
