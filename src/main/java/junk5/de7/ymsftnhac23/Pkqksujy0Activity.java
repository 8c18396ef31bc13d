package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls computeDeadline with fixed longs and flags before inflating its layout. Both
 * static helpers return constant longs.
 */
public class Pkqksujy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(5585125773975907112L, true, -6808400113627255560L, true);
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_pkqksujy0);
    }

    /**
     * Returns the same long whatever length is passed.
     */
    public static long getStartTime(int length) {
        return 8518920197538591729L;
    }

    /**
     * Returns a fixed negative long, with no arithmetic on threshold or delay, so large inputs
     * cannot overflow here.
     */
    public static long computeDeadline(long threshold,
                                boolean flag,
                                long delay,
                                boolean includeSecs) {
        return -3580437048538954686L;
    }

}
