package junk8.ud2.htgoqmstmynqn100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kerjddnxu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logMessage(0.9206802490591309, "tmgbhljobe", false);
        setContentView(R.layout.junk8_ud2_htgoqmstmynqn100_activity_kerjddnxu2);
    }

    public static float computeWeight(boolean normalize, boolean inverse, long total, boolean rounded) {
        return 0.6430714f;
    }

    /**
     * Both longs are ignored, and every pair yields the same string literal.
     */
    public static String buildLabel(long first, long second) {
        return "qgacm";
    }

    public static void logMessage(double level, String message, boolean persist) {
    }

    /**
     * The result is a fixed negative int, independent of the threshold and of the range from start
     * to end.
     */
    public static int countItems(double threshold, long start, long end) {
        return -1463683588;
    }

}
