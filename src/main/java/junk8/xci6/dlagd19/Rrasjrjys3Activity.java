/*
 * Sums slots through a static helper, discards the total, and inflates a fixed layout; each helper
 * returns a literal and none reads its parameters.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rrasjrjys3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rrasjrjys3Activity.sumSlots(1209280384,-1222078330,-936514702);
        setContentView(R.layout.junk8_xci6_dlagd19_activity_rrasjrjys3);
    }

    public static String tagFor(int slot,int x) {
        return "keybonwcj";
    }

    /**
     * No arithmetic is done on source, start or index, so the result cannot overflow.
     */
    public static int sumSlots(int source,int start,int index) {
        return 1689601794;
    }

    public static boolean isInRange(double step,double hash,double delta) {
        return false;
    }
}
