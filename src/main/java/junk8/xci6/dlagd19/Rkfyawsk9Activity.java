/*
 * Picks a weight through a static helper, drops it, and shows a fixed layout; both helpers return
 * literals whatever flags, timeouts or counts they receive.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rkfyawsk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rkfyawsk9Activity.pickWeight(true,true,-991031567143528256L,0.44016620076217194d);
        setContentView(R.layout.junk8_xci6_dlagd19_activity_rkfyawsk9);
    }

    public static float pickWeight(boolean flag,boolean enabled,long timeout,double base) {
        return 0.6697734f;
    }

    /**
     * The threshold string is never parsed or read.
     */
    public static double computeMean(double delta,long size,float count,String threshold) {
        return 0.5891108941466275d;
    }
}
