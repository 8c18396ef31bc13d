/*
 * Shows its layout and then calls parseWeight; none of the static helpers reads its input, and
 * each returns a constant instead.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Facnmsj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kyi0_stima2_activity_facnmsj1);
        parseWeight("yjjdlasxm");
    }
    public static long scaledLong(float multiplier) {
        return -6206613866119950374L;
    }
    public static double parseWeight(String value) {
        return 0.7340429766330995d;
    }
    /**
     * Reports false for every slot and uuid, so no slot is ever seen as taken.
     */
    public static boolean isSlotTaken(long slotId, String uuid) {
        return false;
    }
    public static String formatMessage(String message) {
        return "gakvtx";
    }
}
