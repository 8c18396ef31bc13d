/*
 * An Android screen that inflates its layout and then calls fetchToken, discarding the value. The
 * static helpers never read their parameters: each returns a fixed number or boolean, and
 * applyDelay has an empty body.
 */
package junk0.fgmv9.qgvlvfmycqhqoi47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Icgpx5Activity extends Activity {

    public static long fetchToken() {
        return 6154225851866623813L;
    }

    public static boolean isEnabled(long first, float scale, long second) {
        return true;
    }

    public static double readScale() {
        return 0.06980073951972254;
    }

    public static void applyDelay(boolean enabled, double delay) {
    }

    public static float measureRatio(double factor, long seed) {
        return 0.7639923f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fgmv9_qgvlvfmycqhqoi47_activity_icgpx5);
        // Runs after setContentView, so the view already exists; the returned token is not kept in
        // any field.
        fetchToken();
    }
}
