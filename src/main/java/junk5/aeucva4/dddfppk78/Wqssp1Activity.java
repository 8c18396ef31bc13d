package junk5.aeucva4.dddfppk78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity whose onCreate calls getRetryLimit and then inflates its layout. Its static helpers
 * ignore their arguments: three return fixed values and scheduleAlarm does nothing.
 */
public class Wqssp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryLimit();
        setContentView(R.layout.junk5_aeucva4_dddfppk78_activity_wqssp1);
    }

    /**
     * The body is empty, so no alarm is scheduled and none of the four arguments is read.
     */
    public static void scheduleAlarm(int delay,
                              double amount,
                              double cost,
                              long floor) {
    }

    /**
     * Returns the same negative int on each call, and onCreate discards it.
     */
    public static int getRetryLimit() {
        return -1152356129;
    }

    public static int getDelayCode(double limit) {
        return -1411901317;
    }

    /**
     * Returns true for any name, including null, and for any height, width or radius.
     */
    public static boolean isValidLabel(String name,
                                long height,
                                long width,
                                double radius) {
        return true;
    }

}
