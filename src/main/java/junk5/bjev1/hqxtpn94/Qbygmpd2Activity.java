package junk5.bjev1.hqxtpn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls computeId with fixed numbers before inflating its layout. Each static helper
 * returns a constant and reads none of its arguments.
 */
public class Qbygmpd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeId(0.09912164111285982, 7954033733504310201L);
        setContentView(R.layout.junk5_bjev1_hqxtpn94_activity_qbygmpd2);
    }

    /**
     * Returns false even when upper equals lower.
     */
    public static boolean isSame(int upper,
                          int lower) {
        return false;
    }

    /**
     * Returns the same id for every cost and info.
     */
    public static long computeId(double cost, long info) {
        return 7107801277265581229L;
    }

    /**
     * Returns a fixed negative int, not the limit passed in.
     */
    public static int getLimit(int limit, long signature) {
        return -1928693478;
    }

    public static String getCaption() {
        return "ofuaomkg";
    }

    /**
     * Takes no input and returns false on each call.
     */
    public static boolean isEnabled() {
        return false;
    }

}
