/*
 * Displays one screen after calling ratioFor, whose result is dropped; ratioFor returns the same
 * double for any id and count, so the arguments passed here have no effect.
 */
package junk6.ifnn8.ddqvhyak63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Amxoduirn5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioFor(720929210163191160L, 350448993);
        setContentView(R.layout.junk6_ifnn8_ddqvhyak63_activity_amxoduirn5);
    }

    public static double ratioFor(long id, int count) {
        return 0.10362206546806574;
    }
}
