/*
 * Displays one layout. computeTotal returns a constant for any inputs and is not called within
 * this activity.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ThetaActivity extends Activity {
    /**
     * No arithmetic is done on first or second, so no input can overflow or change the result.
     */
    public static long computeTotal(int min, long first, long second) {
        return 7764877928970194307L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_vtdriqp9);
    }
}
