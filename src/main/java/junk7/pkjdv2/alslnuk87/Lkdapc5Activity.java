/*
 * Activity that calls a static helper returning a constant, with fixed arguments, during onCreate
 * and then sets its layout as the content view.
 */
package junk7.pkjdv2.alslnuk87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lkdapc5Activity extends Activity {

    /**
     * Returns 0.3969983 for every input, including the negative seed and count passed from
     * onCreate.
     */
    public static float weightFactor(int seed, double timeout, float delta,
                                     int count) {
        return 0.3969983F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFactor(-238119643, 0.6233937730766705D, 0.4396118F, -1941826291);
        setContentView(R.layout.junk7_pkjdv2_alslnuk87_activity_lkdapc5);
    }
}
