/*
 * An Android screen that calls markerCount, drops the result and sets its layout. Every static
 * helper returns a fixed value and reads none of its arguments.
 */
package junk0.jbb0.ygengmxiph82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nijjaqxcy7Activity extends Activity {

    public static String regionName(double first, double second) {
        return "tqbgjix";
    }

    public static boolean hasRoute() {
        return true;
    }

    public static int zoomLevel() {
        return 208267113;
    }

    public static int markerCount(String text, long seed, int count) {
        return -745188822;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // markerCount returns -745188822 whatever text, seed and count it is given.
        markerCount("ypxohqv", 2167913601439696545L, 1036932406);
        setContentView(R.layout.junk0_jbb0_ygengmxiph82_activity_nijjaqxcy7);
    }
}
