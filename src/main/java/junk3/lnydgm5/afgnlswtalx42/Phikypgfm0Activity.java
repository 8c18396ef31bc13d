/*
 * Calls readScale with fixed arguments, drops the float, and then sets the layout. readScale and
 * readKey each return a constant.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Phikypgfm0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale(true, 0.5253108187053009);
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_phikypgfm0);
    }

    public static float readScale(boolean enabled, double amount) {
		return 0.37596262F;
    }

    /**
     * Any index, negative or out of range, gives the same string because no lookup happens.
     */
    public static String readKey(boolean enabled, boolean visible, int index) {
		return "thixju";
    }

}
