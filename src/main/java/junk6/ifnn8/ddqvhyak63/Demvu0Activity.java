/*
 * Shows one screen through base setup and layout inflation alone; its four static helpers are not
 * called here.
 */
package junk6.ifnn8.ddqvhyak63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Demvu0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ifnn8_ddqvhyak63_activity_demvu0);
    }

    public static int bucketOf(long id, double ratio, boolean enabled) {
        return 1530082039;
    }

    /**
     * Returns one fixed string for every key, null included, without reading it.
     */
    public static String normalizeKey(String key) {
        return "ghfm";
    }

    public static double blendValue(int count, float scale, String label, float weight) {
        return 0.882894667990872;
    }

    /**
     * Reports true for any value and for either strict setting.
     */
    public static boolean isValid(float value, boolean strict) {
        return true;
    }
}
