/*
 * Inflates its layout after calling trackShipment, which returns 1871435935 for any timestamp,
 * values and long, so the call has no effect on what the screen shows.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wpeemea1Activity extends Activity {

    public static int trackShipment(int timestamp, double ids, 
        double steel, long barbedwire) {
        return 1871435935;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackShipment(-1201800735, 0.733239493135608, 0.8738679354337566, 222564371668939339L);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_wpeemea1);
    }
}
