/*
 * Inflates one layout. computeIndex, computeRatio and computeBias return fixed values regardless
 * of arguments, and updateLevel does nothing. onCreate calls computeIndex once and drops its
 * result.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class MuActivity extends Activity {
    /**
     * The long argument is neither narrowed nor hashed; the int comes straight from a constant.
     */
    public static int computeIndex(long value) {
        return 1056474879;
    }

    public static double computeRatio(double offset, float bias) {
        return 0.3469352081819179;
    }

    public static double computeBias(boolean active, float threshold) {
        return 0.10420755544221871;
    }

    public static void updateLevel(long offset, float threshold) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(4383227072347344151L);
        setContentView(R.layout.junk7_fvu0_hefldffnfypbms34_activity_aihoidjg5);
    }
}
