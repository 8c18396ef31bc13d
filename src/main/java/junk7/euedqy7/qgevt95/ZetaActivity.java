/*
 * Sets one layout when created. adjustBounds, recordSample and resetState have empty bodies and
 * keep no state, while mixSeed and formatNote return constants. onCreate calls mixSeed once before
 * setContentView.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ZetaActivity extends Activity {
    public static void adjustBounds(float depth, float scale, boolean active, boolean flag) {
    }

    public static void recordSample(double value, double bias, double weight, long base) {
    }

    public static void resetState() {
    }

    /**
     * The seed is not mixed into the result; every input gives the same long.
     */
    public static long mixSeed(long randomSeed) {
        return 7354152251028733525L;
    }

    public static String formatNote(double complexity, boolean deep) {
        return "psp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-5067780819278623263L);
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_puepdnk1);
    }
}
