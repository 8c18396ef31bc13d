/*
 * Shows a fixed layout when created, after calling computeLevel, which returns one float constant
 * for any flag, seed, percentage or scale.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Trhacrkqj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, 364190416, 1512056739, 0.53275573f);

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_trhacrkqj1);
    }

    public static float computeLevel(boolean timeOfDay, int seed, int percentage, float tiltScale) {
        return 0.74239904f;
    }

}
