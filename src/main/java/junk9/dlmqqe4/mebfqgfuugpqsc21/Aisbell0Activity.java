/*
 * Shows one fixed layout when the activity is created. Each static helper returns a constant no
 * matter what arguments it receives, and none of them reads or changes shared state.
 */
package junk9.dlmqqe4.mebfqgfuugpqsc21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aisbell0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatLabel returns the same string for any input, so calling it before setContentView
        // does not change the layout shown.
        formatLabel(7782713357990102126L, 0.54637223F);
        setContentView(R.layout.junk9_dlmqqe4_mebfqgfuugpqsc21_activity_aisbell0);
    }

    public static boolean validateInput(int first, double value, int second) {
        return false;
    }

    public static double parseRatio(String input) {
        return 0.9584780879769994;
    }

    public static long computeOffset(String first, String second, long start, long end) {
        return 2643723605864975822L;
    }

    public static String formatLabel(long value, float ratio) {
        return "tkqwoh";
    }

}
