/*
 * Activity that calls baseDeadline and then inflates its layout; its two static helpers return
 * constants.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ykrgc11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseDeadline();
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_ykrgc11);
    }

    public static long baseDeadline() {
        return 8204370947203458921l;
    }

    /**
     * Returns 0.5498029391434995 for every offset, count, timestamp and label, a null label
     * included.
     */
    public static double rateForWindow(long offset, int count, long timestamp, String label) {
        return 0.5498029391434995;
    }
}
