/*
 * onCreate only inflates the layout and calls none of the static helpers. deriveKey, getThreshold
 * and sumWeights return constants for any input, and notifyUser has an empty body.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qybsmb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_qybsmb10);
    }

    public static long deriveKey(double value, int count) {
        return -8408152027545126799L;
    }

    public static void notifyUser(String title, String body, double value, String tag) {
    }

    public static float getThreshold() {
        return 0.4965338F;
    }

    public static double sumWeights(String tag, long start, long end, float scale) {
        return 0.49168156222539205;
    }
}
