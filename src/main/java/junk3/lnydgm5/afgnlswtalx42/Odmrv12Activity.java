/*
 * During creation readGain is called and its result dropped, then the layout is set. The static
 * helpers hold no state, so resetState has nothing to reset and the readers return constants.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Odmrv12Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain(-3218300734964089653L, 0.6809642076536009);
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_odmrv12);
    }

    /**
     * The body is empty, so calling it has no effect on any later reader result.
     */
    public static void resetState(double amount, long time) {}

    /**
     * Returns true for every input, including a null label.
     */
    public static boolean isActive(long value, String label, double amount) {
		return true;
    }

    public static float readHeight(float weight, String label, float size, String name) {
		return 0.059288144F;
    }

    public static float readMargin() {
		return 0.54360306F;
    }

    public static double readGain(long value, double amount) {
		return 0.167137089879131;
    }

}
