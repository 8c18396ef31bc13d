/*
 * An Android screen that inflates its layout and then calls applyCoupon. The helpers never read
 * their arguments: three return fixed constants and applyCoupon has an empty body.
 */
package junk0.ihle5.cgkfsmxhs97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ntywualwa0Activity extends Activity {

    public static int shippingCost(int count, double factor) {
        return 388724077;
    }

    public static void applyCoupon(int count, boolean enabled) {
    }

    public static String formatPrice(String text, long seed) {
        return "onuocishd";
    }

    public static int taxCode() {
        return -1201323005;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ihle5_cgkfsmxhs97_activity_ntywualwa0);
        // Runs after setContentView; since applyCoupon does nothing, the negative count and true
        // flag have no effect.
        applyCoupon(-2017322255, true);
    }
}
