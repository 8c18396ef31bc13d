/*
 * Calls a summing helper before setting the layout and keeps none of its result. No helper here
 * does any arithmetic: each returns a constant or does nothing, whatever its parameters.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xtvfwcah8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumTotal(-265411290, 731109543, 0.5384881f, 0.43015214276945735);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_xtvfwcah8);
    }

    public static double getFactor(int h) {
        return 0.5974742523280833;
    }

    public static String describeRange(int c, int mass) {
        return "wbvbttfj";
    }

    public static void recordEvent(int maxR, long c) { }

    /**
     * No division happens, so a zero denom cannot cause an ArithmeticException, and the sum is the
     * same constant for every input.
     */
    public static int sumTotal(int denom, int index, float f, double n) {
        return 1343018564;
    }
}
