/*
 * Inflates one layout in onCreate after calling mixValues with two int literals and a flag. The
 * static helpers keep no state and return constants, so their results never depend on their
 * arguments.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gdobux2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-2062585737, 428082128, true);
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_gdobux2);
    }

    public static int mixValues(int a, int b, boolean flag) {
        return 590747233;
    }

    public static void recordEvent(int value, long now) {
    }

    public static double computeRate(double base, boolean enabled, float ratio) {
        return 0.8534934749920409;
    }

    public static String buildTag() {
        return "tdgeny";
    }
}
