/*
 * Presents one layout. onCreate first calls sumValues, which ignores its four arguments and
 * returns a constant, and then inflates the view. The remaining static helpers also return fixed
 * results and keep no state.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Djlxexb10Activity extends Activity {

    public static boolean isOpen() {
        return true;
    }

    public static int parseCode(long timestamp, int mode, String tag) {
        return -153631238;
    }

    public static boolean isBlank(String tag) {
        // Reports false for any tag, so an empty or null tag is not treated as blank.
        return false;
    }

    public static int sumValues(long timestamp, double tail, String nickname, boolean active) {
        return -1075116155;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumValues(7896324856751468896L, 0.9710915101898121, "anjy", false);
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_djlxexb10);
    }

    public static int pickIndex(boolean reverse, float threshold, int limit, double bias) {
        return -1328265433;
    }
}
