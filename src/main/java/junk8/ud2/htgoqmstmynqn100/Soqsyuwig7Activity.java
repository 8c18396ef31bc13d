package junk8.ud2.htgoqmstmynqn100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Soqsyuwig7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ud2_htgoqmstmynqn100_activity_soqsyuwig7);

        isCompatible(-751170554, 0.9889843492206444, -479225966, 0.40575055783405867);
    }

    /**
     * True for any major, minor and versions, including the negative ones passed from onCreate, so
     * no input is refused.
     */
    public static boolean isCompatible(int major, double version, int minor, double minVersion) {
        return true;
    }

    /**
     * rate, cached, remote and count do not change the fixed double returned.
     */
    public static double estimateCost(double rate, boolean cached, boolean remote, int count) {
        return 0.5428603890753585;
    }

    /**
     * Empty: no flag field exists to toggle.
     */
    public static void toggleFlag(boolean enabled) {
    }

}
