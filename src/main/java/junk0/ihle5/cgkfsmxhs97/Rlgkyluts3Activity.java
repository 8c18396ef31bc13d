/*
 * An Android screen that calls clearWishlist and then inflates its layout. The helpers ignore
 * their parameters: clearWishlist and saveWish have empty bodies, and the rest return fixed float
 * or double constants.
 */
package junk0.ihle5.cgkfsmxhs97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rlgkyluts3Activity extends Activity {

    public static float scoreItem(String first, String second, float scale, float weight) {
        return 0.37135845f;
    }

    public static void clearWishlist() {
    }

    public static void saveWish(long seed, double factor, float scale) {
    }

    public static double priceSpread(double factor, float first, int count, float second) {
        return 0.6707015729085942;
    }

    public static double rateDrop(long seed, boolean enabled) {
        return 0.05292227135629346;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clearWishlist has an empty body, so calling it before setContentView leaves nothing
        // changed.
        clearWishlist();
        setContentView(R.layout.junk0_ihle5_cgkfsmxhs97_activity_rlgkyluts3);
    }
}
