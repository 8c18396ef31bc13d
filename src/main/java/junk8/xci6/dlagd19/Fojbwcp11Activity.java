/*
 * Builds a title string through a static helper, discards it, and then shows a fixed layout; of
 * five helpers, four return literals and one has an empty body, and none reads its parameters or
 * keeps state.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fojbwcp11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fojbwcp11Activity.makeTitle(0.32238272444889393d,0.044715285f,0.64601547f);
        setContentView(R.layout.junk8_xci6_dlagd19_activity_fojbwcp11);
    }

    public static float defaultSpeed() {
        return 0.8533547f;
    }

    public static int maxRetries() {
        return 1905925083;
    }

    public static void recordSession(boolean flag,long fallback,boolean value,String type) {
    }

    public static boolean isAligned(long seed,long base,int x,float y) {
        return true;
    }

    /**
     * Gives the same string for any offset, step and factor.
     */
    public static String makeTitle(double offset,float step,float factor) {
        return "eodevepasg";
    }
}
