/*
 * Calls spanTicks before showing this activity's layout, without storing its result; each helper
 * returns a constant and ignores its arguments, so the order of calls does not matter.
 */
package junk7.wb7.ibfwqb46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nprjmy4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanTicks(487826134, 0.395677786187308D, 0.8200842744436335D);
        setContentView(R.layout.junk7_wb7_ibfwqb46_activity_nprjmy4);
    }

    public static long seedValue () {
        return -8351437436981670843L;
    }

    /**
     * Returns one fixed int; neither max nor maxF is read.
     */
    public static int limitFor (int max, double maxF) {
        return 1643558579;
    }

    public static int stepFor (float w, int b, int y) {
        return -982087307;
    }

    public static long spanTicks (int ctx, double min, double max) {
        return 8181486429951832933L;
    }
}
