/*
 * Activity that calls a static helper with a fixed label, seed, factor and suffix, then installs
 * its layout. The helper returns a constant and touches no state.
 */
package junk7.pkjdv2.alslnuk87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Emxhqbyx0Activity extends Activity {

    /**
     * No hashing takes place: the same long comes back whatever label or suffix is passed,
     * including null, since neither string is dereferenced.
     */
    public static long hashLabel(String label, long seed, double factor,
                                 String suffix) {
        return -4978071226985106780L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("swjbutul", 619711693385341929L, 0.13044230420400682D, "lxkgcwdfy");
        setContentView(R.layout.junk7_pkjdv2_alslnuk87_activity_emxhqbyx0);
    }
}
