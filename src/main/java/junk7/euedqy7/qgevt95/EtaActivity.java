/*
 * Shows one layout, then calls computeRate. Its constant result ignores all three arguments and is
 * not stored.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class EtaActivity extends Activity {
    public static float computeRate(int min, long max, double ratio) {
        return 0.8358053F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_rgsvknia4);
        // This runs after the view is set, but the order has no effect because the result is
        // discarded.
        computeRate(-2133659981, 846036272160586328L, 0.1970372294767423);
    }
}
