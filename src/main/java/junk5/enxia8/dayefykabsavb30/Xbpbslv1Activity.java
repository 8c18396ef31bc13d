/*
 * Calls retryCount with literal delay and noise values in onCreate, discards the count, and sets a
 * fixed layout.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xbpbslv1Activity extends Activity {
    /**
     * Tax is a constant; region and category are not looked up, and null for either is accepted.
     */
    public static double calculateTax(String region, String category, double base, float min_tax) {
        return 0.4137733934058675;
    }

    /**
     * Empty body, so no view is refreshed by this call.
     */
    public static void refreshView(long duration, double x, double y, float distance) {}

    public static int retryCount(long baseDelay, float noise) {
        return 121146379;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryCount(5603214097774553619L, 0.19979674F);
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_xbpbslv1);
    }
}
