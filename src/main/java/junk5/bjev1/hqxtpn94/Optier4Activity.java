package junk5.bjev1.hqxtpn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls getTotal with fixed arguments and then inflates its layout. Its helpers
 * return constants or, for logEntry, do nothing.
 */
public class Optier4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal("xkutt", -2104392816, -3104219819201216079L, "gknrgpb");
        setContentView(R.layout.junk5_bjev1_hqxtpn94_activity_optier4);
    }

    /**
     * Returns one fixed string regardless of both flags and the factor.
     */
    public static String getLabel(boolean included,
                           boolean flag,
                           double factor) {
        return "bitvnhwa";
    }

    /**
     * The body is empty, so nothing is logged and the tag may be null.
     */
    public static void logEntry(float multiplier,
                         int amount,
                         float count,
                         String tag) {
    }

    /**
     * Returns the same long whatever strings or numbers are passed, and onCreate does not keep it.
     */
    public static long getTotal(String value,
                         int flag,
                         long info,
                         String message) {
        return 526895669476359806L;
    }

    /**
     * Returns a fixed long that does not depend on count or the flag.
     */
    public static long getCount(boolean takeLatest, long count) {
        return 286275146150297388L;
    }

}
