/*
 * Inflates its layout and then calls sumTotal, whose fixed long result is discarded. Every static
 * method ignores its arguments and either returns a literal or, for recordEvent, does nothing.
 */
package junk6.vva8.iugqdeuyar80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wftohvsin0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk6_vva8_iugqdeuyar80_activity_wftohvsin0);
        sumTotal(-1848872558, -7369998006283477350L, 793144870, false);
    }

    public static int compareStamps(long first, long start_y) {
        return -1176007476;
    }

    public static void recordEvent(long lon, String label) {
    }

    /**
     * Returns true whatever weight and high are, even NaN, so no bound is compared.
     */
    public static boolean isInRange(double weight, double high) {
        return true;
    }

    public static long sumTotal(int int_y, long start_y, int y_b, boolean flag) {
        return 6657433640431168069L;
    }

    public static String readTag() {
        return "lsvodwu";
    }
}
