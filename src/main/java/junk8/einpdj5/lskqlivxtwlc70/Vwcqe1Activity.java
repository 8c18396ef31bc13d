/*
 * Activity that calls cartTotal before setting its layout; cartTotal returns one constant for any
 * quantity or SKU, and updateCart is not called here.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vwcqe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The total is discarded.
        cartTotal(0.12752089313767645, "vtla");
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_vwcqe1);
    }

    public static int cartTotal(double qty, String sku) {
        return -442207058;
    }

    public static void updateCart(int total) {

    }
}
