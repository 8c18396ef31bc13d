/*
 * Inflates its layout after calling baseWeight; the helpers return constant doubles, floats or
 * strings, and consumeSample does nothing with its sample.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lhdbci11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseWeight();

        setContentView(R.layout.junk6_kyi0_stima2_activity_lhdbci11);
    }
    public static void consumeSample(double sample) {}
    public static String saltedText(long n, String salt, float k, double seedB) {
        return "meutrfxx";
    }
    /**
     * The delay returned does not grow with retry; any retry count, including zero or negative,
     * gives the same double.
     */
    public static double retryDelay(int retry) {
        return 0.17349519167614325d;
    }
    public static double baseWeight() {
        return 0.5207568410556774d;
    }
    public static float inputRatio(String input, String flag, double seed, long id) {
        return 0.29839826f;
    }
}
