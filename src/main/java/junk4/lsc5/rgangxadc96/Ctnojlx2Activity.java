/*
 * onCreate only inflates the layout and calls none of the helpers. Each helper returns a literal:
 * isActive yields true for both true and false input, and getMaxItems returns a negative number.
 */
package junk4.lsc5.rgangxadc96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ctnojlx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lsc5_rgangxadc96_activity_ctnojlx2);
    }

    public static double weighValue(boolean flag, String label, long seed, float scale) {
        return 0.3568727182885967;
    }

    public static double scoreItem(long total, boolean flag, float threshold) {
        return 0.4235025314481786;
    }

    public static boolean isActive(boolean value) {
        return true;
    }

    public static int getMaxItems() {
        return -698981167;
    }
}
