/*
 * An Android screen with two constant-returning static helpers. onCreate calls toggleFlag once and
 * then shows its layout.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler3Activity extends Activity {

	public static int baseCount() {
        return -452234427;
	}

    /**
     * Does not invert its argument: both true and false give false.
     */
    public static boolean toggleFlag(boolean flag) {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		Filler3Activity.toggleFlag(true);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_kmpphg3);
	}
}
