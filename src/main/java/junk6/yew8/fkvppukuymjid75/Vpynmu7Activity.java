/*
 * Activity that calls rankForPair with two longs and a string before inflating its layout.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vpynmu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankForPair(1543282475624958137l, "ikwc", -5207606603214411557l);
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_vpynmu7);
    }

    /**
     * Returns 128405079 for any inputs, since none of the three parameters is read.
     */
    public static int rankForPair(long new_name, String old_name, long offset) {
        return 128405079;
    }
}
