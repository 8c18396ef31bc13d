/*
 * Calls clampIndex during creation and then shows its layout; the three helpers each return one
 * constant.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ymqlkm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampIndex(1339932553, 0.7199184857922732d, 0.9199838992228412d);

        setContentView(R.layout.junk6_kyi0_stima2_activity_ymqlkm0);
    }
    public static int slotOrder(double slotId, boolean reverse, boolean strict) {
        return -271294749;
    }
    /**
     * Does not bound index by cap or min; any input, including an index already within range,
     * yields the same negative int.
     */
    public static int clampIndex(int index, double cap, double min) {
        return -349217670;
    }
    public static double defaultRatio() {
        return 0.8321069071488522d;
    }
}
