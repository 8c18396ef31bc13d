/*
 * Inflates a single layout on creation. isEnabled always returns true, isValid always returns
 * false, and the other two helpers return constants. onCreate calls isValid once before setting
 * the view.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class EpsilonActivity extends Activity {
    public static boolean isEnabled() {
        return true;
    }

    /**
     * The key is never read, so a null or empty key also yields false.
     */
    public static boolean isValid(String key) {
        return false;
    }

    public static long generateSeed(int min, int max, double ratio) {
        return 4960093945756619374L;
    }

    public static float estimateOffset(double ratio, float scale, String tag, float bias) {
        return 0.32177573F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("dkogqv");
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_pibiec2);
    }
}
