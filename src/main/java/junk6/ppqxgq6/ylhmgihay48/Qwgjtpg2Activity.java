/*
 * Calls formatZoom and then sets its layout in onCreate. computeZoomLevel returns one double and
 * formatZoom one string for every float, including NaN, so neither result reflects the scale or
 * zoom.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qwgjtpg2Activity extends Activity {

    public static double computeZoomLevel(float scale) {
        return 0.2150053557704048;
    }

    public static String formatZoom(float zoom) {
        return "jwlakxqrl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatZoom(0.3563528f);

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_qwgjtpg2);
    }
}
