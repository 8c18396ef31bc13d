/*
 * Inflates a fixed layout on creation after calling one of four static helpers, each of which
 * ignores its arguments and returns a literal; no state is shared between them.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cxrft10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cxrft10Activity.applyConfig(-273377183,true,0.04637277f);
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_cxrft10);
    }

    public static long fallbackId() {
        return -1364130298015358881L;
    }

    public static boolean isEnabled(float threshold,long timeout) {
        return true;
    }

    /**
     * Returns false for every id, flag and ratio, so the call in onCreate changes nothing.
     */
    public static boolean applyConfig(int id,boolean flag,float ratio) {
        return false;
    }

    public static float computeRatio(long elapsed,float base,long total,float factor) {
        return 0.6414983f;
    }
}
