/*
 * Sets a fixed layout on creation, then calls computeSpeed and drops its float.
 */
package junk0.ltp6.vjydedaosyqwnw66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Luhgtw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ltp6_vjydedaosyqwnw66_activity_luhgtw5);
        computeSpeed(850645591231997350L);
    }

    /**
     * Returns the same float for every base value.
     */
    public static float computeSpeed(long base) {
        return 0.090355456F;
    }

    /**
     * None of the arguments is read.
     */
    public static long computeDelta(int n, boolean flag, float v) {
        return 1021768655474974140L;
    }
}
