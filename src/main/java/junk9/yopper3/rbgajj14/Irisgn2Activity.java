/*
 * Inflates its layout, then calls findPosition. All static helpers here return constants or do
 * nothing, so the order of calls among them does not matter and none alters the view.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Irisgn2Activity extends Activity {

    public static float calcOffset(boolean loose, double threshold) {
        return 0.2365337F;
    }

    public static boolean isLoaded() {
        return false;
    }

    public static float getOpacity() {
        return 0.78654975F;
    }

    public static int findPosition(float height, String landscape) {
        // Gives the same result for any height or string; for example, findPosition(0.89250684F,
        // "nmtc") yields -320190624.
        return -320190624;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_irisgn2);
        findPosition(0.89250684F, "nmtc");
    }

    public static void refreshPanel(boolean dirty, boolean rebuild, 
        double elapsedSeconds) {
        return;
    }
}
