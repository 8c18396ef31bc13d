/*
 * Inflates a fixed layout after calling sendShare, which returns immediately for any string,
 * number and flag, so nothing is sent and only the layout is shown.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xraurf5Activity extends Activity {

    public static void sendShare(String leagewood, double alterableProvider, 
        boolean faunal) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendShare("yfqfqvte", 0.3936316953780129, true);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_xraurf5);
    }
}
