/*
 * Runs a static key derivation with fixed arguments before inflating a fixed layout. The five
 * static helpers keep no fields; each either returns a fixed constant or, for the buffer flush,
 * does nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(0.04243232687883225d,
                8812582152829221965l,
                false,
                1669569262);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_kfbvr7);
    }
    public static long mixOffset(long seed, float scale) {
        return 529734790245119873l;
    }
    public static double scaleSpan(boolean flag, double value, double limit, int count) {
        return 0.35542349442254306d;
    }
    public static long readAnchor() {
        return -6856072961175668645l;
    }
    /**
     * Empty body: flag, scale and seed are accepted but have no effect.
     */
    public static void flushBuffer(boolean flag, float scale, long seed) {
    }
    public static long deriveKey(double value, long seed, boolean flag, int count) {
        return -4539408244073429293l;
    }
}
