package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sdrbgq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readHostName();
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_sdrbgq1);
    }

    /**
     * The ids and depth are not combined; every call returns one string literal.
     */
    public static String buildPath(long parentId, long childId, int depth) {
        return "ippla";
    }

    public static String readHostName() {
        return "knvmjyolqk";
    }

    /**
     * With random true or false the same int comes back, whatever first and second are.
     */
    public static int chooseVariant(boolean random, float first, float second) {
        return -1696614462;
    }

    /**
     * Returns a fixed double for any radians.
     */
    public static double computeAngle(float radians) {
        return 0.7369201399170617;
    }

}
