package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mopssgc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries();
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_mopssgc5);
    }

    /**
     * True even when granted is false and required is true; level and mask are not examined.
     */
    public static boolean hasPermission(boolean granted, boolean required, double level, long mask) {
        return true;
    }

    public static int countRetries() {
        return 448608113;
    }

    /**
     * False for every value and limit, e.g. isWithinLimit(0f, 1.0).
     */
    public static boolean isWithinLimit(float value, double limit) {
        return false;
    }

    /**
     * Empty body: the code is not recorded anywhere.
     */
    public static void logEvent(int code) {
    }

    public static double convertUnits(float amount) {
        return 0.22650205115436095;
    }

}
