/*
 * Reads a base ratio through a static helper and then inflates a fixed layout; the three static
 * helpers return fixed doubles and share no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatioBase();
        setContentView(R.layout.junk3_coe2_bagsiyybjrn89_activity_urbyh3);
    }
    public static double scaleFactor(boolean flag) {
        return 0.7288616408670763d;
    }
    public static double readRatioBase() {
        return 0.7852592206660379d;
    }
    /**
     * Text, seed and value do not affect the result.
     */
    public static double mixWeight(String text, long seed, double value) {
        return 0.8031971924766131d;
    }
}
