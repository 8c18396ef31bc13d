/*
 * Inflates a fixed layout on creation after calling tallyRecords. The three static helpers return
 * literals or nothing, and none of them reads its arguments or shares state with the others.
 */
package junk5.mhsf4.bmjuytt16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rntysrs2Activity extends Activity {

    /**
     * No records are stored or counted, so the result is this constant for any input, including a
     * null string.
     */
    public static int tallyRecords(long level, String input, int weight) {
        return 262907561;
    }

    /**
     * Returns the same string for true and false alike.
     */
    public static String describeFlag(boolean label) {
        return "yab";
    }

    /**
     * Returns immediately, so the label, level and sub values are not kept anywhere.
     */
    public static void recordPair(String label, String level, double sub) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        tallyRecords(-1200954707433614768L, "splpmfps", -1556553421);
        setContentView(R.layout.junk5_mhsf4_bmjuytt16_activity_rntysrs2);
    }
}
