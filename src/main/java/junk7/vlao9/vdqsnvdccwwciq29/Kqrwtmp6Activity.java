/*
 * An activity that calls isExpired before setting its layout in onCreate. Each helper either
 * returns a literal or has an empty body.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kqrwtmp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(1852572210820053367L, 835626053);
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_kqrwtmp6);
    }

    public static int computeQuota(float ratio, double value) {
        return -1666896854;
    }

    /**
     * Returns false for any number and count; nothing is compared against a clock.
     */
    public static boolean isExpired(long number, int count) {
        return false;
    }

    /**
     * The body is empty, so neither argument has any effect.
     */
    public static void applyThreshold(double value, boolean flag) {
    }
}
