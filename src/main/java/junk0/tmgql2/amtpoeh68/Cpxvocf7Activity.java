/*
 * Activity that calls acceptSample with fixed arguments before setting its layout and ignores the
 * boolean it returns. Its static helpers hold no state: describeKind, checkLimit, acceptSample and
 * computeRatio each return one constant, and logMessage does nothing with its message.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cpxvocf7Activity extends Activity {

    public static String describeKind() {
        return "ynvraoor";
    }

    public static boolean checkLimit(boolean flag, double ratio, int count) {
        return true;
    }

    public static void logMessage(String message, boolean flag) {
    }

    public static boolean acceptSample(float level, int index, long stamp, float other) {
        return true;
    }

    public static double computeRatio(long stamp) {
        return 0.16194368520557278;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptSample(0.32926816F, -1436193046, -974812305154606838L, 0.93612933F);
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_cpxvocf7);
    }
}
