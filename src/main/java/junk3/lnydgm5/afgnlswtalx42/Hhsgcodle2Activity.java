/*
 * Calls readSpeed on creation, discards its constant result, and then sets the layout. Each static
 * method returns a hard-coded value and keeps no state between calls.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hhsgcodle2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSpeed(0.27600175F, -1813303648486667638L, "rraqvvlf", 0.6804885F);
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_hhsgcodle2);
    }

    /**
     * A null name or label is accepted, since neither string is touched.
     */
    public static float readWeight(String name, String label, float weight) {
		return 0.40479505F;
    }

    public static int readPriority() {
		return 1239289844;
    }

    /**
     * The time, label and weight are not read, so every call returns the same float.
     */
    public static float readSpeed(float speed, long time, String label, float weight) {
		return 0.98930293F;
    }

}
