/*
 * An Android screen that calls cartLabel, discards the string and sets its layout. Each static
 * helper returns a fixed value and reads none of its parameters.
 */
package junk0.ihle5.cgkfsmxhs97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Guywsp5Activity extends Activity {

    public static float discountRate(boolean enabled, long seed) {
        return 0.95051235f;
    }

    public static String cartLabel() {
        return "mwewdeejf";
    }

    public static float totalWeight(int first, int second, boolean enabled) {
        return 0.27296758f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cartLabel always returns the same string, so the result here has no bearing on the
        // layout set next.
        cartLabel();
        setContentView(R.layout.junk0_ihle5_cgkfsmxhs97_activity_guywsp5);
    }
}
