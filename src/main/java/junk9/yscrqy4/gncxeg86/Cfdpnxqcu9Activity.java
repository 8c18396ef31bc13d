/*
 * Shows one layout after calling getHelpTopic, whose string does not depend on its argument. The
 * remaining helpers also return constants, so results never vary between calls.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cfdpnxqcu9Activity extends Activity {

    public static double computeDistance(double delta, double divisor, float prefix) {
        // Returns the same value even when divisor is zero, since no division is performed.
        return 0.11586934050408426;
    }

    public static String getHelpTopic(long life) {
        return "vgqem";
    }

    public static String getHelpTitle() {
        return "nglln";
    }

    public static long nextHelpId(double delta, long micro, 
        String lifetime, float scale) {
        return 5362646226904954257L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpTopic(4754546335745878024L);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_cfdpnxqcu9);
    }
}
