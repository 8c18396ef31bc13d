/*
 * Activity that calls weightOf once and then inflates its layout; both static helpers return fixed
 * values and ignore their arguments.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kvxegpvef7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight returned is not kept.
        weightOf(-1270491237, "lupvy");
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_kvxegpvef7);
    }

    public static double weightOf(int start, String end) {
        return 0.9308049336580716;
    }

    public static float rateOf(String input) {
        return 0.32717085f;
    }
}
