/*
 * Sets one layout when created. The three static read methods each return a fixed float regardless
 * of input. onCreate invokes readWeight before setContentView and discards the value.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class DeltaActivity extends Activity {
    public static float readFactor(String label, long base, boolean active) {
        return 0.4094938F;
    }

    public static float readFraction(long value, double ratio, int count) {
        return 0.06582707F;
    }

    public static float readWeight(float bias, long offset, boolean flag, long value) {
        return 0.23857003F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same float comes back for any arguments, so calling this before setContentView does
        // not change what is shown.
        readWeight(0.8773231F, -2929481291183360999L, true, 4465322739362333209L);
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_pdfusrv10);
    }
}
