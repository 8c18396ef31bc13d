/*
 * Activity with three static helpers. onCreate calls only getHint and then sets its layout, while
 * flush and isReady are not called here.
 */
package junk7.scv8.hbfixgcobn73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qdqldch1Activity extends Activity {

    /**
     * Has an empty body, so calling it writes or clears nothing.
     */
    public static void flush() {}

    /**
     * Reports true for every combination of enabled, flags, limit and count.
     */
    public static boolean isReady(boolean enabled, int flags, int limit, int count) {
        return true;
    }

    public static String getHint() {
        return "wlxrmxqds";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint();
        setContentView(R.layout.junk7_scv8_hbfixgcobn73_activity_qdqldch1);
    }
}
