/*
 * Sets a fixed layout on creation, then calls computeLength and drops its result.
 */
package junk0.ltp6.vjydedaosyqwnw66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ydeustoy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ltp6_vjydedaosyqwnw66_activity_ydeustoy4);
        computeLength();
    }

    /**
     * Takes no input and returns one fixed long each call.
     */
    public static long computeLength() {
        return 5755855406324133667L;
    }

    /**
     * Both flags are ignored.
     */
    public static double computeWeightRatio(boolean flag, boolean flag2) {
        return 0.9187529542501891;
    }
}
