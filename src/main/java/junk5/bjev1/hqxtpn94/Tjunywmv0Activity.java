package junk5.bjev1.hqxtpn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls getMaxSize before inflating its layout. The other helpers do nothing or
 * return a constant.
 */
public class Tjunywmv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxSize();
        setContentView(R.layout.junk5_bjev1_hqxtpn94_activity_tjunywmv0);
    }

    /**
     * The body is empty, so no counter is reset and no argument is read.
     */
    public static void resetCounters(double height,
                              int width,
                              int timeout,
                              float latitude) {
    }

    /**
     * Returns the same positive int on each call, and onCreate discards it.
     */
    public static int getMaxSize() {
        return 548048644;
    }

    /**
     * Returns a fixed negative long whatever the flag, value and offset are.
     */
    public static long computeDuration(boolean flag,
                                float value,
                                double offset) {
        return -1346899488648852487L;
    }

}
