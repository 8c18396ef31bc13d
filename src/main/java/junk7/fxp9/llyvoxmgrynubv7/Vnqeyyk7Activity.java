/*
 * Calls isActive and then shows its layout; the static helpers return literals or do nothing, and
 * none reads its arguments.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vnqeyyk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive only returns false and stores nothing, so it sets no state before the layout is
        // applied.
        isActive();
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_vnqeyyk7);
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Negative for every complexity, including 0.
     */
    public static int windowSize(int complexity) {
        return -1557340359;
    }

    /**
     * Same string for any a and b, so different pairs give equal keys.
     */
    public static String joinKey(long a, long b) {
        return "kjeaqy";
    }

    /**
     * Empty body; the pair is not recorded.
     */
    public static void recordPair(double a, double b) {}

    public static int limitFor(int seed) {
        return 401022186;
    }
}
