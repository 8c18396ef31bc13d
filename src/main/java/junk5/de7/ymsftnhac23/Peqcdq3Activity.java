package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls computeRate with fixed arguments and then inflates its layout. Each static
 * helper returns a constant and reads none of its parameters.
 */
public class Peqcdq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.19510672918740468, "hrcvchkmik", -727528597, true);
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_peqcdq3);
    }

    /**
     * Returns a fixed string whatever the ratio and info are.
     */
    public static String getPrefix(float ratio, long info) {
        return "mnryvlho";
    }

    /**
     * Returns the same double for any level, string, count and flag.
     */
    public static double computeRate(double level,
                              String width,
                              int count,
                              boolean isValid) {
        return 0.9282473162201887;
    }

    /**
     * Returns a fixed double instead of averaging load and radius, so zero or NaN inputs give the
     * same result.
     */
    public static double computeAverage(double load, double radius) {
        return 0.014298207003066499;
    }

    /**
     * Returns true for every mass and flag.
     */
    public static boolean isAllowed(float mass, boolean threshold) {
        return true;
    }

    /**
     * Returns one fixed string for any numbers and offset, including null.
     */
    public static String formatCode(float rate,
                             long bufferSize,
                             String offset,
                             float volume) {
        return "ouqm";
    }

}
