/*
 * Inflates one fixed layout on creation after calling syncState; all three static helpers have
 * empty bodies, so they neither read nor write any state.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wgooygy0Activity extends Activity {
    public static void toggleOverlay(boolean flag, int range) {
    }
    public static void pushRecord(String key, boolean level, long stamp, int lease) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing different values here changes nothing, since syncState ignores its parameters.
        syncState(false, 5218169759591760192L, false, 0.07196937965229377);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_wgooygy0);
    }

    public static void syncState(boolean offset, long weight, boolean tag, double tagName) {
    }

}
