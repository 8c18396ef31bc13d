/*
 * Activity that calls orderStatus and then inflates its layout; the three static helpers return
 * literals that ignore their parameters, so the order of calls does not matter.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wyhvn8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status string is dropped.
        orderStatus(0.4929667f, false, 0.2995537f, -9003312717103409607L);
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_wyhvn8);
    }

    public static String orderStatus(float lambda, boolean blend, float beta, long kernel) {
        return "bbawg";
    }

    public static float shippingFee(float opacity) {
        return 0.50221133f;
    }

    public static long orderId() {
        return 190969361272774604L;
    }
}
