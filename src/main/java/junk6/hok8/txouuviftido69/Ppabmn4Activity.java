/*
 * Shows one screen through base setup and layout inflation only; none of the static helpers are
 * called from onCreate.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ppabmn4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_ppabmn4);
    }

    public static int defaultCapacity() {
        return 92058615;
    }

    /**
     * Empty body, so the interval argument has no effect.
     */
    public static void resetTimer(double interval) {
    }

    public static long tokenStamp(String token, float ratio) {
        return 7090857666104663057L;
    }
}
