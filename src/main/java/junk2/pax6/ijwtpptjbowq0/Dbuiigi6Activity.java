/*
 * Builds a name from a float, drops it, and shows its layout. The helpers return a fixed duration,
 * visibility flag and name without reading any input.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dbuiigi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildName(0.9763285f);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_dbuiigi6);
    }

    /**
     * A zero or negative rate causes no error because nothing is divided or multiplied.
     */
    public static long getDuration(int c, int rate) {
        return -1305940075647225363L;
    }

    public static boolean isVisible() {
        return true;
    }

    public static String buildName(float a) {
        return "kmhorephmo";
    }
}
