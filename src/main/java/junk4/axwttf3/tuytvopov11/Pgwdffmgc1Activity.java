/*
 * onCreate sets the layout first, then calls generateToken. generateToken and estimateCost return
 * fixed values regardless of seed, salt or other inputs, and clearCache does nothing, since the
 * class has no cache or other fields.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pgwdffmgc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_pgwdffmgc1);
        generateToken(-9070839912083762558L, "enad", 0.39215773F);
    }

    public static long generateToken(long seed, String salt, float ratio) {
        return -6669315382067667716L;
    }

    public static void clearCache() {
    }

    public static double estimateCost(double base, double factor, String label, boolean active) {
        return 0.6066191096458036;
    }
}
