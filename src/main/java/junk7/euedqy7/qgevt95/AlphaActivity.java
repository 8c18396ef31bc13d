/*
 * Shows one layout when the activity is created. Every static helper returns a fixed constant and
 * ignores its arguments. onCreate calls computeScore once, after setContentView, and discards the
 * result.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class AlphaActivity extends Activity {
    /**
     * The result never depends on baseValue, ratio, bias or label, so every caller gets the same
     * double.
     */
    public static double computeScore(long baseValue, double ratio, double bias, String label) {
        return 0.8230983644311589;
    }

    public static double getDefaultRatio() {
        return 0.9079879690759167;
    }

    public static double getWeight(String key) {
        return 0.604941278896944;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_bqjcpmdcj6);
        computeScore(6529441260577863723L, 0.4959034137000883, 0.531527465835444, "rsjdlrdabm");
    }
}
