/*
 * Activity whose onCreate only hands the saved state to the superclass and inflates its layout.
 * The four static helpers read none of their arguments and each returns a constant, so hashKey
 * gives the same long for any key, null included.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Grxsxw9Activity extends Activity {

    public static long pickTimestamp(double ratio, long stamp, boolean flag) {
        return 774502292083665153L;
    }

    public static float scaleFactor(boolean flag) {
        return 0.94800085F;
    }

    public static long hashKey(String key, long stamp, String tag, double ratio) {
        return 3116744424511878895L;
    }

    public static float baseRatio() {
        return 0.5394742F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_grxsxw9);
    }
}
