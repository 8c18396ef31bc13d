package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Oualxo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampValue(0.6239067f);
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_oualxo8);
    }

    /**
     * A fixed negative long for any days, factor and strict.
     */
    public static long computeDeadline(int days, float factor, boolean strict) {
        return -1332331744327478856L;
    }

    public static float applyGain(double gain, float input) {
        return 0.9198707f;
    }

    /**
     * Does not bound its input; clampValue(5f) and clampValue(-5f) both return the same fixed
     * float.
     */
    public static float clampValue(float value) {
        return 0.21754164f;
    }

    /**
     * lower and upper are not compared, so even lower greater than upper yields the same bucket.
     */
    public static int computeBucket(float value, double lower, double upper) {
        return -1704982552;
    }

    /**
     * False for every query, including a null one.
     */
    public static boolean matchesQuery(String query, String field, long flags, int limit) {
        return false;
    }

}
