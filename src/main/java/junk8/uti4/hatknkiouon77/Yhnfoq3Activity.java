package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yhnfoq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_yhnfoq3);

        computeSpeed(-6273195434521456258L, 0.22610891f);
    }

    public static String readSummary() {
        return "ggar";
    }

    /**
     * Empty: no animation state is kept.
     */
    public static void toggleAnimation(boolean enabled) {
    }

    /**
     * No division of distance by duration occurs; e.g. a duration of 0 returns the same fixed
     * float, so no infinity arises.
     */
    public static float computeSpeed(long duration, float distance) {
        return 0.89587015f;
    }

}
