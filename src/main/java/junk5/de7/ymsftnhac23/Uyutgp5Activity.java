package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls formatDuration with a fixed value before inflating its layout. Both helpers
 * return fixed strings.
 */
public class Uyutgp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatDuration(0.8012128299231059);
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_uyutgp5);
    }

    /**
     * Returns the same string for every duration, including negative or NaN values.
     */
    public static String formatDuration(double duration) {
        return "sdlmohu";
    }

    /**
     * Returns a fixed string whatever the flag, start text and two floats are.
     */
    public static String getShareText(boolean newState,
                               String start,
                               float rhs,
                               float lhs) {
        return "odom";
    }

}
