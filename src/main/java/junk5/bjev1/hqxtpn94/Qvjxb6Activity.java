package junk5.bjev1.hqxtpn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls parseValue on a fixed string before inflating its layout.
 */
public class Qvjxb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseValue("hea", 0.2174356547325671);
        setContentView(R.layout.junk5_bjev1_hqxtpn94_activity_qvjxb6);
    }

    /**
     * Does not read text, so any string, including null, gives the same long.
     */
    public static long parseValue(String text, double rhs) {
        return -6478822496889556062L;
    }

    /**
     * Returns a fixed float whatever the threshold.
     */
    public static float toWeight(double threshold) {
        return 0.5447893f;
    }

}
