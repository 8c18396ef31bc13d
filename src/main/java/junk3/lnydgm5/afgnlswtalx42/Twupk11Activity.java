/*
 * Sets the layout, then calls isReachable and discards the answer, which is false for every
 * combination of flag, amount, weight and count.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Twupk11Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_twupk11);
        // The call comes after setContentView but has no effect on the view.
        isReachable(false, 0.19924170002418962, 0.24139714F, 1890493526);
    }

    public static boolean isReachable(boolean enabled, double amount, float weight, int count) {
		return false;
    }

}
