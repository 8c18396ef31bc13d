package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that inflates its layout first and then calls isRepeating. Its other helper does
 * nothing.
 */
public class Pmitk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_pmitk4);
        // Runs after setContentView, unlike the other screens; since the check reads no view and
        // returns a constant, this order has no effect.
        isRepeating(0.9165972f, false, true);
    }

    public static boolean isRepeating(float scale,
                               boolean flag,
                               boolean enabled) {
        return true;
    }

    /**
     * The body is empty, so no alarm is cleared.
     */
    public static void clearAlarms() {
    }

}
