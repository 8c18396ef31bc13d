/*
 * Creation calls readAlpha and discards the double it returns before setting the layout. readAlpha
 * and readBeta each return a fixed double regardless of their arguments.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nucjs5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAlpha(0.6323132F, 0.053279203065796366);
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_nucjs5);
    }

    public static double readAlpha(float weight, double amount) {
		return 0.5578951120653891;
    }

    /**
     * A NaN or infinite amount gives the same result, since amount is never read.
     */
    public static double readBeta(double amount) {
		return 0.7842171223468213;
    }

}
