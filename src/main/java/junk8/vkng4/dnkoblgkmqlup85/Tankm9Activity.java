/*
 * Inflates a fixed layout on creation and then calls a scaling helper whose literal result is
 * discarded.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tankm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_tankm9);
        Tankm9Activity.scaleValue(0.04221447841121573d,1547117344,0.5475377036435264d);
    }

    /**
     * Returns the same double for any elapsed time, timeout or count.
     */
    public static double scaleValue(double elapsed,int timeout,double count) {
        return 0.4453585058332653d;
    }
}
