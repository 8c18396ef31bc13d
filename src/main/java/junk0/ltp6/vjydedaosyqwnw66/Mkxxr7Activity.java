/*
 * Sets a fixed layout on creation, then calls computeAngle and drops its result.
 */
package junk0.ltp6.vjydedaosyqwnw66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mkxxr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ltp6_vjydedaosyqwnw66_activity_mkxxr7);
        computeAngle(0.13977388027039095);
    }

    /**
     * The seed is ignored; the result is one fixed float.
     */
    public static float computeAngle(double seed) {
        return 0.021936238F;
    }
}
