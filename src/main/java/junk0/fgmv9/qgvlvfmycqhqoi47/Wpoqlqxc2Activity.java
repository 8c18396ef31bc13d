/*
 * An Android screen whose onCreate only sets its layout; neither of the two static helpers is
 * called here, and both have empty bodies that ignore their arguments.
 */
package junk0.fgmv9.qgvlvfmycqhqoi47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wpoqlqxc2Activity extends Activity {

    public static void submitForm(String text, long seed, boolean enabled) {
    }

    public static void validateInput(boolean first, boolean second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fgmv9_qgvlvfmycqhqoi47_activity_wpoqlqxc2);
    }
}
