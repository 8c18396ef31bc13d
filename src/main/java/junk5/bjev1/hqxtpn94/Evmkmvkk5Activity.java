package junk5.bjev1.hqxtpn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls scaleFactor before inflating its layout. Each of its three float helpers
 * returns its own fixed value and ignores its inputs.
 */
public class Evmkmvkk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.287564241444088, "ngounprnwa");
        setContentView(R.layout.junk5_bjev1_hqxtpn94_activity_evmkmvkk5);
    }

    /**
     * Returns a fixed float whatever the distance, height or info are.
     */
    public static float computeWeight(double distance,
                               float height,
                               int info) {
        return 0.6853183f;
    }

    /**
     * Returns a fixed float for any ratio and any ref, including null.
     */
    public static float scaleFactor(double ratio, String ref) {
        return 0.70201045f;
    }

    /**
     * Takes no input and returns the same float on each call.
     */
    public static float getDefaultScale() {
        return 0.72334063f;
    }

}
