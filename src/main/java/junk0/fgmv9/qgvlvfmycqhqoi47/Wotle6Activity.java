/*
 * An Android screen that calls countItems with fixed arguments, discards its constant result, and
 * inflates its layout; notifyUser has an empty body and is not called here.
 */
package junk0.fgmv9.qgvlvfmycqhqoi47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wotle6Activity extends Activity {

    public static int countItems(long first, long second, boolean enabled, int count) {
        return -886900069;
    }

    public static void notifyUser(boolean first, String text, boolean second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countItems returns -886900069 whatever the two longs, flag and count are.
        countItems(-3460390464776745571L, -4731558840292265960L, false, 591598397);
        setContentView(R.layout.junk0_fgmv9_qgvlvfmycqhqoi47_activity_wotle6);
    }
}
