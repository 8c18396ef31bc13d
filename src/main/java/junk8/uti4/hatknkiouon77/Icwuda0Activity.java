package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Icwuda0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTimeout();
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_icwuda0);
    }

    /**
     * Fixed long constant; no configuration is consulted.
     */
    public static long readTimeout() {
        return 8217295317515442086L;
    }

    public static double readFactor() {
        return 0.37833733252396795;
    }

    /**
     * Returns a fixed negative int whatever the two scores, so combineScores(1f, 1f) and
     * combineScores(0f, 0f) match.
     */
    public static int combineScores(float first, float second) {
        return -474386557;
    }

    /**
     * Does not round value; e.g. roundToInt(2.4) gives the same fixed negative int as any other
     * input.
     */
    public static int roundToInt(double value) {
        return -1650807844;
    }

}
