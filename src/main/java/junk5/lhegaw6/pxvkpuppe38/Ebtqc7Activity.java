/*
 * Shows one fixed layout on creation after calling blendLevel. That static helper returns a
 * constant float and reads neither of its arguments.
 */
package junk5.lhegaw6.pxvkpuppe38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ebtqc7Activity extends Activity {

    /**
     * delta and strength are never read, so the result stays fixed even for NaN or extreme floats.
     */
    public static float blendLevel(float delta, float strength) {
        return 0.37962228f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        blendLevel(0.49575484f, 0.23220974f);
        setContentView(R.layout.junk5_lhegaw6_pxvkpuppe38_activity_ebtqc7);
    }
}
