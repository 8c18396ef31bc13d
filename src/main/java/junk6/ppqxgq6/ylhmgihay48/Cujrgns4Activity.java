/*
 * Sets its layout first and only then calls recordViewEvent, so that call runs once the view
 * hierarchy exists. computeRatio returns one double for any three strings, null ones included.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cujrgns4Activity extends Activity {

    public static void refreshThumbnails() {
    }

    public static double computeRatio(String first, String second, String third) {
        return 0.17002844045144894;
    }

    public static void recordViewEvent(String name, double value, boolean flag, long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_cujrgns4);

        // Placed after setContentView, so the layout is already inflated when the event call runs.
        recordViewEvent("otrfctkhdn", 0.36448454507191763, false, 8297510285436223209L);
    }
}
