/*
 * Shows a single layout. logEvent has an empty body, so the call made from onCreate before
 * setContentView records nothing.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class LambdaActivity extends Activity {
    /**
     * None of message, timestamp or count is read.
     */
    public static void logEvent(String message, long timestamp, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("gbxdhkxvr", 7087786729325793613L, -1456127704);
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_ydmja7);
    }
}
