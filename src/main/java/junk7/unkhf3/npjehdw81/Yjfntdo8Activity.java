/*
 * An activity that sets its layout and then calls isActive. Each of the three static helpers
 * returns a fixed value without reading its parameters.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yjfntdo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_yjfntdo8);
        isActive(false, -1627174040, 1290418523, 0.83024555F);
    }

    /**
     * Returns false for every input, including null text and NaN values.
     */
    public static boolean isVisible(double value, float ratio, String text, double otherValue) {
        return false;
    }

    public static float computeHeight(String text) {
        return 0.91306186F;
    }

    /**
     * Neither count is used, so the result is false for any pair.
     */
    public static boolean isActive(boolean flag, int count, int otherCount, float ratio) {
        return false;
    }
}
