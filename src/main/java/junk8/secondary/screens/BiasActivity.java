/*
 * Shows a single layout, then calls computeBias, which returns a fixed long; hashKey and pickStep
 * likewise return literals without reading their arguments, and recordWeight does nothing.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BiasActivity extends Activity {
/**
 * Returns one value for every threshold and intensity pair, so distinct inputs give the same key.
 */
public static long hashKey(long threshold, int intensity) { return -3569386571644690279L; }
public static void recordWeight(double x) {  }
public static int pickStep(int x, boolean base, boolean amplitude, int y) { return -461868587; }
    /**
     * computeBias comes after setContentView; swapping the two has no visible effect, since
     * computeBias touches no state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_teiaibd13);
        computeBias(0.21230698F, 0.6779952F, 1731935416);
    }
public static long computeBias(float label, float min, int value) { return 416946256297160913L; }
}
