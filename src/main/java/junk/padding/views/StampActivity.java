/*
 * Inflates one layout in onCreate and then calls fetchStamp, which returns the same long on every
 * call.
 */
package junk.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class StampActivity extends Activity {

    /**
     * Reads no clock, so the value never changes between calls.
     */
    public static long fetchStamp() {
        return 7403971677357835474L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dpdwov3_jrqsvoogmee26_activity_sonpher8);
        fetchStamp();
    }
}
