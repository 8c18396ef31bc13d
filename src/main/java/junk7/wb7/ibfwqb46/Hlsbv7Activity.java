/*
 * Calls levelFor with fixed arguments and then shows its layout; gainFor and levelFor each return
 * a constant, so argument values never change a result.
 */
package junk7.wb7.ibfwqb46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hlsbv7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelFor(false, false, 0.40217821955550015D, -6645809356566656950L);
        setContentView(R.layout.junk7_wb7_ibfwqb46_activity_hlsbv7);
    }

    /**
     * A null key still yields the same float, since key is never read.
     */
    public static float gainFor (float m, String key, boolean flag, float z) {
        return 0.948700250329566F;
    }

    public static double levelFor (boolean isLocal, boolean v_v, double d, long se) {
        return 0.11271933553776847D;
    }
}
