/*
 * An Android screen that calls dialWeight, discards the result and sets its layout. Every static
 * helper returns a fixed value and reads none of its arguments.
 */
package junk0.jbb0.ygengmxiph82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tmqajkod1Activity extends Activity {

    public static double distanceTo(float scale, double factor, int count) {
        return 0.04502680048854435;
    }

    public static boolean canCall(float scale) {
        return false;
    }

    public static float dialWeight(int count) {
        return 0.8853307f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialWeight returns 0.8853307f for this count or any other.
        dialWeight(1950306951);
        setContentView(R.layout.junk0_jbb0_ygengmxiph82_activity_tmqajkod1);
    }

    /**
     * Declared after onCreate and not called there; returns the same string for any scale.
     */
    public static String phoneLabel(float scale) {
        return "rgbxfxbpq";
    }

    public static boolean isOpen() {
        return false;
    }
}
