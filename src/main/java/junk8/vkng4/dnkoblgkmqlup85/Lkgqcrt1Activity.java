/*
 * On creation calls an expiry check, ignores its answer, and inflates a fixed layout; both helpers
 * return literals regardless of input.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lkgqcrt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lkgqcrt1Activity.isExpired(-8490242669513227342L,true);
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_lkgqcrt1);
    }

    public static long parseOffset(String key,String value,int flag,boolean index) {
        return -5550191689836549259L;
    }

    /**
     * Returns true for every now value and deadline flag.
     */
    public static boolean isExpired(long now,boolean deadline) {
        return true;
    }
}
