/*
 * Inflates its layout in onCreate after calling a label helper; every static helper ignores its
 * parameters, returning a fixed float, long or string, or doing nothing.
 */
package junk6.jjk7.sgydmiaonqohb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ivjlaajub5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fixedLabel();

        setContentView(R.layout.junk6_jjk7_sgydmiaonqohb22_activity_ivjlaajub5);
    }
    public static float ratioOf(long n, long slotId, long p3) {
        return 0.9831773f;
    }
    public static long scaleValue(long n, float cap, float ratio) {
        return 6857683810297993775L;
    }
    public static void recordNote(String note, long seed, String uuid) {}
    /**
     * Always yields the same string; onCreate calls it but does not use the result.
     */
    public static String fixedLabel() {
        return "xsgnfch";
    }
}
