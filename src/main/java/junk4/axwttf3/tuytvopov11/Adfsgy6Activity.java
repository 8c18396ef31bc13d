/*
 * Displays one layout-backed screen: onCreate calls the base setup, then isReady, then
 * setContentView. The static helpers ignore their arguments and return fixed literals or do
 * nothing, and the class has no fields, so the helpers can be called in any order.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Adfsgy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady("xvu", false, 0.3778026F);
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_adfsgy6);
    }

    public static long computeSeed(String value, int count, float scale, float offset) {
        return 181392785622658637L;
    }

    public static int getLimit() {
        return 1036126413;
    }

    public static boolean isReady(String value, boolean active, float threshold) {
        return false;
    }

    public static double parseRatio(String text) {
        return 0.9891992247360212;
    }

    public static void applyDelta(long start, long end, String tag, long delta) {
    }
}
