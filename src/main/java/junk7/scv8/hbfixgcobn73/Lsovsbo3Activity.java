/*
 * Activity whose onCreate calls getDuration before setting its layout. Both static getters return
 * literals and keep no state.
 */
package junk7.scv8.hbfixgcobn73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lsovsbo3Activity extends Activity {

    public static String getName() {
        return "gbokxgev";
    }

    /**
     * Returns a fixed positive long on each call rather than any measured time.
     */
    public static long getDuration() {
        return 3658440066061136L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk7_scv8_hbfixgcobn73_activity_lsovsbo3);
    }
}
