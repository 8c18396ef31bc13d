package junk5.aeucva4.dddfppk78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity whose onCreate calls isInRange with two fixed doubles and then inflates its layout.
 */
public class Uejgg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.4741524541209925, 0.8511544710625365);
        setContentView(R.layout.junk5_aeucva4_dddfppk78_activity_uejgg2);
    }

    /**
     * Returns false for every latitude and longitude, so the call in onCreate does not change what
     * the screen shows.
     */
    public static boolean isInRange(double latitude, double longitude) {
        return false;
    }

}
