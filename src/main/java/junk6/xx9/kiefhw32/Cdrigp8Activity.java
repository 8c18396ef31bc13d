/*
 * Activity that calls a constant-returning index helper with fixed arguments, then inflates its
 * own layout.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cdrigp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-1792992879169568717l, 0.4555056f, false);
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_cdrigp8);
    }

    /**
     * Yields 704679842 for any timestamp, scale or flag, so a NaN or negative input cannot change
     * the result.
     */
    public static int computeIndex(long timestamp, float scale, boolean active) {
        return 704679842;
    }
}
