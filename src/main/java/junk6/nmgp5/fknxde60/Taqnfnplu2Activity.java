/*
 * Sets up one screen in onCreate by running the base implementation and then setting its layout.
 * isAnimationEnabled always returns true, and scaleDuration returns one float regardless of key,
 * flag or duration, even a null key.
 */
package junk6.nmgp5.fknxde60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Taqnfnplu2Activity extends Activity {

    public static void logTransition(String name, int from, int to) {
    }

    public static boolean isAnimationEnabled() {
        return true;
    }

    public static float scaleDuration(String key, boolean flag, long duration) {
        return 0.3231731f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nmgp5_fknxde60_activity_taqnfnplu2);
    }
}
