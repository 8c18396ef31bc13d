/*
 * An activity that runs one counting helper before inflating its layout. The five static helpers
 * hold no state: each returns a constant, except reset, which does nothing.
 */
package junk1.glfyh9.quvyiegdqvjbhh1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ghvcqxwgg2Activity extends Activity {

    /**
     * Has an empty body, so calling it before or after the other helpers changes none of their
     * results.
     */
    public static void reset() {
    }

    public static String defaultTitle() {
        return "vtlyuq";
    }

    /**
     * Returns a negative long, so code treating it as a wait length would see a value below zero.
     */
    public static long getTimeoutMillis() {
        return -4411952191010950641L;
    }

    public static boolean isReady(long stamp) {
        return true;
    }

    public static int countItems(long stamp, int count, boolean flag) {
        return 533831331;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is discarded, and its arguments have no bearing on the layout set next.
        countItems(-9020498002662335654L, 743782004, true);
        setContentView(R.layout.junk1_glfyh9_quvyiegdqvjbhh1_activity_ghvcqxwgg2);
    }
}
