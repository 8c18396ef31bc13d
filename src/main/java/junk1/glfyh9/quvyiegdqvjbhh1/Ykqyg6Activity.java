/*
 * An activity that calls a visibility check while being created, ignores the answer and sets its
 * layout. The four static helpers compute nothing from their arguments and return constants.
 */
package junk1.glfyh9.quvyiegdqvjbhh1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ykqyg6Activity extends Activity {

    /**
     * Returns a negative long for any text and counts, so it can't be read as a positive span.
     */
    public static long computeDuration(String text, int count, int count2, double value) {
        return -3751058617995374986L;
    }

    public static float getRatio() {
        return 0.3939318F;
    }

    /**
     * Always false, so any code branching on it would always take the not-visible path.
     */
    public static boolean isVisible(boolean flag) {
        return false;
    }

    /**
     * Returns the same float for every input, including null text.
     */
    public static float computeScale(String text, int count, double value, boolean flag) {
        return 0.74257433F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and no view visibility is changed here.
        isVisible(false);
        setContentView(R.layout.junk1_glfyh9_quvyiegdqvjbhh1_activity_ykqyg6);
    }
}
