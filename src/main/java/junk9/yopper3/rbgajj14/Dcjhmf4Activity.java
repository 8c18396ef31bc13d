/*
 * Inflates a fixed layout after calling resetCounter, which returns at once, so the layout is the
 * only visible outcome of onCreate.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dcjhmf4Activity extends Activity {

    public static long hashEntry(int value, String label) {
        // Returns the same long for every value and label, including a null label.
        return -5569189104408239352l;
    }

    public static int countItems(long id) {
        return 551336766;
    }

    public static void resetCounter(long threshold, int ticks) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(3244147075876359766L, 1173475733);
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_dcjhmf4);
    }
}
