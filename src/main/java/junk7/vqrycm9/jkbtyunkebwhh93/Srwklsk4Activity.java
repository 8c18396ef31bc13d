/*
 * Calls isEnabled and then sets up one screen from its layout; each static helper ignores its
 * parameters and returns a literal, so results never vary between calls.
 */
package junk7.vqrycm9.jkbtyunkebwhh93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Srwklsk4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true);
        setContentView(R.layout.junk7_vqrycm9_jkbtyunkebwhh93_activity_srwklsk4);
    }

    public static String label () {
        return "rqctsn";
    }

    public static float offsetFor (boolean y) {
        return 0.042770683765411377F;
    }

    public static float scaleWith (float m, String n, double p) {
        return 0.567079085111618F;
    }

    /**
     * Returns false whether flag is true or false.
     */
    public static boolean isEnabled (boolean flag) {
        return false;
    }

    /**
     * Gives the same negative int for any key, a and b.
     */
    public static int bucketIndex (long key, double a, double b) {
        return -1012387777;
    }
}
