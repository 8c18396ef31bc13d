/*
 * Calls rateFor with fixed arguments and then shows its layout; rateFor returns one constant
 * double, so the call leaves the activity unchanged.
 */
package junk7.wb7.ibfwqb46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aeribbue9Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(-1708124775632254129L, 0.6628256924452381D, 1163229986067938509L, "xvw");
        setContentView(R.layout.junk7_wb7_ibfwqb46_activity_aeribbue9);
    }

    /**
     * None of k, key, he or keyThis is read.
     */
    public static double rateFor (long k, double key, long he, String keyThis) {
        return 0.6825956976686115D;
    }
}
