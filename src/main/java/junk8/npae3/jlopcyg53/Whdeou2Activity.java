package junk8.npae3.jlopcyg53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Whdeou2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_npae3_jlopcyg53_activity_whdeou2);
    }

    /**
     * Empty body: no bounds are stored, so the arguments have no effect.
     */
    public static void updateBounds(double origin, float width, float height) {
    }

    /**
     * Returns true for any value and limit, including NaN.
     */
    public static boolean isInRange(double value, double limit) {
        return true;
    }

}
