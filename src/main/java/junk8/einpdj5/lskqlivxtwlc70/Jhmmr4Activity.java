/*
 * Activity that calls offsetFor and then sets its layout; all four static helpers return fixed
 * numbers independent of their inputs, so they can be called in any order.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jhmmr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned offset is discarded; passing false would yield the same value.
        offsetFor(true);
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_jhmmr4);
    }

    public static float scaleFactor(double y, int w, double h, float angle) {
        return 0.33599293f;
    }

    public static double ratioOf(long leftIndent, double rightIndent) {
        return 0.8588211174588241;
    }

    public static double offsetFor(boolean match) {
        return 0.02169658965082588;
    }

    public static long seedValue() {
        return 2371375264201197666L;
    }
}
