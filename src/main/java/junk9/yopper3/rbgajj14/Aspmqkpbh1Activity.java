/*
 * Displays a single layout. getLabel is called after setContentView, and both static methods
 * return constants regardless of input, so swapping that order would change nothing on screen.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aspmqkpbh1Activity extends Activity {

    public static long computeChecksum(String payload, double priority, float scale) {
        return -1319553944361176256l;
    }

    public static String getLabel() {
        return "aolcmhrer";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_aspmqkpbh1);
        getLabel();
    }
}
