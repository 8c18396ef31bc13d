/*
 * Reads a constant opacity, drops it, and inflates a fixed layout on creation; both helpers return
 * literal floats whatever their inputs.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fmjgq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fmjgq10Activity.baseOpacity();
        setContentView(R.layout.junk8_xci6_dlagd19_activity_fmjgq10);
    }

    public static float baseOpacity() {
        return 0.5059779f;
    }

    /**
     * Seed, key, part and size have no effect on the result.
     */
    public static float blendColor(long seed,boolean key,long part,long size) {
        return 0.02015537f;
    }
}
