/*
 * Shows one layout on creation and then calls a static helper without keeping its result. Both
 * static helpers return constants and read none of their arguments.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Awindjytb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android raises SuperNotCalledException when an onCreate override leaves out this super
        // call.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_awindjytb5);

        computeColor(842377007, true);
    }

    public static int computeColor(int alpha, boolean inverted) {
        return -6863240;
    }

    public static float scaleFactor(boolean unused, boolean neverUsed, long v) {
        return 0.7269691f;
    }
}
