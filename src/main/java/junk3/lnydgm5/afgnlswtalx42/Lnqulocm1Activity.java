/*
 * Calls readMode, which returns a constant and changes nothing, then inflates the activity's
 * layout.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lnqulocm1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMode();
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_lnqulocm1);
    }

    /**
     * Takes no input and returns the same int on every call.
     */
    public static int readMode() {
		return 282159556;
    }

}
