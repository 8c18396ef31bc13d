/*
 * Shows one screen: onCreate runs the base Activity setup, calls isEnabledFor, then inflates its
 * layout. Each static helper returns one fixed value whatever its arguments are, and the class
 * keeps no fields or shared state.
 */
package junk6.nmgp5.fknxde60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dobej3Activity extends Activity {

    public static float getScaleFactor() {
        return 0.12187654f;
    }

    public static int getMaxRetries() {
        return 1982432765;
    }

    public static boolean isEnabledFor(final long id) {
        return false;
    }

    public static float computeOffset(boolean enabled, int count, float value) {
        return 0.238168f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before any view work, so this call stays first.
        super.onCreate(savedInstanceState);

        isEnabledFor(5090575579858522456L);

        setContentView(R.layout.junk6_nmgp5_fknxde60_activity_dobej3);
    }
}
