/*
 * Activity that calls selectIndex, ignores the result and then inflates its layout. Its five
 * static helpers share no state and each returns a constant.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jphkxdw2Activity extends Activity {

    public static int countSteps(float first, float second, boolean flag) {
        return -1415110318;
    }

    /**
     * Returns the same negative int whatever level and index are passed.
     */
    public static int selectIndex(float level, int index) {
        return -581672397;
    }

    /**
     * Reports true for every index, negative ones included.
     */
    public static boolean isValidIndex(int index) {
        return true;
    }

    public static double mixRatio(float first, float second, double ratio, boolean flag) {
        return 0.342761611422326;
    }

    public static int windowSize(long stamp, int count, long span) {
        return -1422035225;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(0.78808504F, -280161321);
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_jphkxdw2);
    }
}
