/*
 * Shows one fixed layout after calling estimateLevel, which returns a single float constant no
 * matter the double, count or flag it receives.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rmthxgcqw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateLevel(0.7183474506717775, 510590997, true);
        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_rmthxgcqw10);
    }

    public static float estimateLevel(double value, int count, boolean flag) {
        return 0.27172953F;
    }

}
