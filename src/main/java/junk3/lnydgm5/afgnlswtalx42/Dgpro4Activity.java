/*
 * Shows a fixed layout when the activity is created, and offers five static readers that each
 * return one hard-coded value without reading their arguments or any state.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dgpro4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first, as Activity requires, before the content view is
        // set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_dgpro4);
    }

    /**
     * Returns the same negative int for any amount and offset.
     */
    public static int readOffset(double amount, long offset) {
		return -1820630951;
    }

    public static int readLimit(float weight, boolean enabled) {
		return 785785072;
    }

    public static String readLabel(float weight, boolean enabled) {
		return "vusqnbtowu";
    }

    /**
     * Both strings may be null, because neither is dereferenced, and the same double comes back
     * for every input.
     */
    public static double readRatio(String name, String label, double amount, boolean enabled) {
		return 0.21202812062999;
    }

    public static int readIndex(int index) {
		return 2144771952;
    }

}
