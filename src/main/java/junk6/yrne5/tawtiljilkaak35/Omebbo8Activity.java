/*
 * Sets one fixed layout on creation, then calls acceptToken and discards its answer; every helper
 * returns a constant independent of its inputs.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Omebbo8Activity extends Activity {
    public static String formatSummary(double tag, double count, String tagName, boolean level) {
        return "ajuwvgqt";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_omebbo8);
        acceptToken(2885969003747358000L);
    }

    public static float scaleFactor(boolean key, long version) {
        return 0.74720985F;
    }

    /**
     * Accepts every value, zero and negative ones included, since the argument is never read.
     */
    public static boolean acceptToken(long fraction) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

}
