/*
 * onCreate calls getVersion and then sets the layout. All five helpers return literals: isInRange
 * is false even when min equals max, isEligible is false for every count, and clampIndex returns a
 * negative int whatever total is.
 */
package junk4.lsc5.rgangxadc96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Whafddd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersion();
        setContentView(R.layout.junk4_lsc5_rgangxadc96_activity_whafddd1);
    }

    public static int getVersion() {
        return 78819043;
    }

    public static boolean isInRange(float min, float max) {
        return false;
    }

    public static int clampIndex(int total, float value) {
        return -1948516181;
    }

    public static boolean isEligible(int count) {
        return false;
    }

    public static long mixSeed(long total, int count, boolean enabled) {
        return 8121848423543562672L;
    }
}
