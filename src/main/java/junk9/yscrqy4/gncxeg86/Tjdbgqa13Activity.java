/*
 * Inflates a fixed layout and then calls lookupWishlistItem, which returns one long for any name
 * and addend. addToWishlist returns without storing anything, so no state is kept between calls.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tjdbgqa13Activity extends Activity {

    public static long lookupWishlistItem(String nListProgram, long addend) {
        return 7839206042268997166l;
    }

    public static void addToWishlist(String algebraicGrating, String crankcase) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_tjdbgqa13);
        lookupWishlistItem("vwhrpso", 8581203099283621746L);
    }
}
