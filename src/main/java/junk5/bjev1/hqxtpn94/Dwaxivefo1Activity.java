package junk5.bjev1.hqxtpn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls hashKey with a fixed string and two longs, then inflates its layout. The
 * other helpers do nothing or return a constant.
 */
public class Dwaxivefo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("lmvvnhxjro", -6438607972536385808L, 8322440232328010349L);
        setContentView(R.layout.junk5_bjev1_hqxtpn94_activity_dwaxivefo1);
    }

    /**
     * The body is empty, and no field records the flag.
     */
    public static void setDirty(boolean takeLatest) {
    }

    public static long computeOffset(long size) {
        return -593471579118295710L;
    }

    /**
     * Returns the same int for every string and pair of longs, so all keys map to one value.
     */
    public static int hashKey(String width,
                       long info,
                       long lhs) {
        return 1630423077;
    }

}
