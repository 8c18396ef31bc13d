/*
 * In onCreate, calls updateBounds with literal values, then sets a fixed layout. updateBounds and
 * flushBuffer have empty bodies and the remaining helpers return constants, so no state is held
 * anywhere.
 */
package junk5.jrplc0.aguivvou64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Losjw4Activity extends Activity {
    public static String makeMessage(long amount, long min, String user, boolean current) {
        return "hnjymrf";
    }

    /**
     * Returns the same large positive value whether rollback is true or false, for any timestamp.
     */
    public static long elapsedTime(long timestamp, boolean rollback) {
        return 3870871064005195664L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateBounds is declared later in the class; calling it before setContentView has no
        // visible effect because its body is empty.
        updateBounds(0.6628585849947963, true, 2137204215, 0.37869102F);
        setContentView(R.layout.junk5_jrplc0_aguivvou64_activity_losjw4);
    }

    public static void updateBounds(double value, boolean set_min, int set_max, float bar) {}

    public static void flushBuffer(long batchSize, int timeout, long rollback, long now) {}
}
