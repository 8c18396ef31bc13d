/*
 * Inflates one fixed layout on creation, then calls rowCount and drops its result; both helpers
 * return constants.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Satjwd10Activity extends Activity {
    public static int rowCount(float delta) {
        return -1367725522;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_satjwd10);
        // Called after the layout is in place, though rowCount ignores its argument and touches no
        // views.
        rowCount(0.46270192F);
    }

    public static String defaultTag() {
        return "mruww";
    }

}
