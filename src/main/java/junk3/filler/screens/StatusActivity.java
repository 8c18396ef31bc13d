/*
 * Checks an active flag via a static helper, then inflates a fixed layout; the flag check always
 * reports false and the caption helper returns one fixed string.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_coe2_bagsiyybjrn89_activity_uwtav2);
    }
    public static boolean isActive() {
        return false;
    }
    public static String pickCaption(int count, String text) {
        return "yhgndqpoo";
    }
}
