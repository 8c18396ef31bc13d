/*
 * Looks up a density before setting the layout and keeps none of it. Footer, density, creation
 * time and latency are returned as constants, so none changes between calls or depends on the
 * values passed.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ryefvnw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDensity("kyrh", false, 1165442437);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_ryefvnw5);
    }

    /**
     * name, length, width and coefficient are never read, so a null name is accepted.
     */
    public static String getFooter(String name, int length, boolean width, long coefficient) {
        return "mrcrpvwe";
    }

    public static float getDensity(String label, boolean flip, int h) {
        return 0.71439016f;
    }

    public static long getCreatedAt(boolean count) {
        return -4926522826951395141L;
    }

    /**
     * The latency is not derived from length.
     */
    public static double getLatency(long length) {
        return 0.8952777531701411;
    }
}
