/*
 * Activity that calls defaultGain and then inflates its layout; the two void helpers have empty
 * bodies.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Etgjtpmis10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultGain();
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_etgjtpmis10);
    }

    public static void clearBuffer() {

    }

    /**
     * Returns 0.12351835f on every call.
     */
    public static float defaultGain() {
        return 0.12351835f;
    }

    /**
     * Neither long and neither string is read.
     */
    public static void logTransfer(String label, long first, long second, String third) {

    }
}
