/*
 * Activity whose onCreate calls a static helper that returns a constant, then sets its layout. The
 * helper has no side effects, so the call does not change what the screen shows.
 */
package junk7.pkjdv2.alslnuk87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ckhqyvu8Activity extends Activity {

    /**
     * Returns the same long for any seed, base, factor or enabled value, so the result cannot be
     * varied through the arguments.
     */
    public static long pickTimestamp(float seed, long base, float factor,
                                     boolean enabled) {
        return -3863954119230477538L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTimestamp(0.06910205F, 1165237137809994759L, 0.13868636F, false);
        setContentView(R.layout.junk7_pkjdv2_alslnuk87_activity_ckhqyvu8);
    }
}
