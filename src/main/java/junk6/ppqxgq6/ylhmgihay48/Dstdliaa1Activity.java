/*
 * Inflates its layout in onCreate and then calls getSlideIndex. The three static int helpers each
 * return one constant, two negative and one positive, that does not depend on any argument they
 * take.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dstdliaa1Activity extends Activity {

    public static int getSlideIndex(String key, double x, double y, boolean wrap) {
        return -1239741667;
    }

    public static int getSlideDuration(float scale, double base, int index, long time) {
        return -429333261;
    }

    public static int getTransitionStyle(float progress, long time, String name) {
        return 465088456;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_dstdliaa1);

        // getSlideIndex gives the same negative int for every key, coordinate pair and wrap flag,
        // so this call leaves the screen as setContentView built it.
        getSlideIndex("iyfgmaq", 0.6555693437750804, 0.9784790333095702, true);
    }
}
