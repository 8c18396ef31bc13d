/*
 * Creates the screen by calling a scoring helper, dropping its result, and inflating a fixed
 * layout; the remaining helpers either return literals or have empty bodies, and none reads its
 * arguments.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hwavwcw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hwavwcw4Activity.scoreValue(-8527317299670242518L,0.7133064635899654d);
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_hwavwcw4);
    }

    /**
     * Yields the same int for any elapsed value and mean.
     */
    public static int scoreValue(long elapsed,double mean) {
        return -718437011;
    }

    public static void logEvent(String type,double value,String key) {
    }

    public static void notifyChange(int id,boolean flag,String key,boolean used) {
    }

    public static float readWeight() {
        return 0.4506448f;
    }

    public static long nextCounter(boolean flag) {
        return 8466252586819536002L;
    }
}
