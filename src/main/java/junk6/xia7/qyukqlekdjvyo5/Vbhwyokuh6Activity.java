/*
 * Inflates its layout and then calls countSteps, which returns the same negative int for any
 * arguments; onCreate does not use the returned count.
 */
package junk6.xia7.qyukqlekdjvyo5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vbhwyokuh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk6_xia7_qyukqlekdjvyo5_activity_vbhwyokuh6);
        countSteps(false, 4728957668500318154L, false, 0.6031437530778376);
    }

    public static int countSteps(boolean text_a, long start_x, boolean flag_y, double seed_b) {
        return -1741929562;
    }
}
