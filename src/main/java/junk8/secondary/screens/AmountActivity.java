/*
 * Inflates one layout after calling labelAmount. applyTint has an empty body and isSettled,
 * pickMode and labelAmount each return a literal, so the class holds no state and no call changes
 * the view.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class AmountActivity extends Activity {
public static void applyTint(boolean accumulator, float x, int multiplier, boolean weight) {  }
public static boolean isSettled(long multiplier, int capacity, boolean variance, boolean frequency) { return true; }
/**
 * Returns the same negative int for any min or flags.
 */
public static int pickMode(int min, boolean offset, boolean threshold) { return -1566362743; }
public static String labelAmount(double degree) { return "pswwknx"; }
    /**
     * super.onCreate must run before setContentView, as it must for any Activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelAmount(0.4856624831142691);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_qhbie5);
    }
}
