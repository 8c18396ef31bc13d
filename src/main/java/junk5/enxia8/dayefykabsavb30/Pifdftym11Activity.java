/*
 * In onCreate, converts a literal hour count with toMillis, ignores the result, then inflates a
 * fixed layout.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pifdftym11Activity extends Activity {
    public static String buildReceipt(double amount, long ts, boolean urgent, boolean cached) {
        return "wig";
    }

    /**
     * The returned value does not scale with hours; 0.25 and any other input give the same
     * negative constant.
     */
    public static long toMillis(double hours) {
        return -8879279726943364745L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toMillis(0.25106078538594867);
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_pifdftym11);
    }
}
