/*
 * Calls adjustLevel, which has an empty body, before inflating its layout. The other four static
 * methods return fixed literals, both boolean checks always return true, and no method reads its
 * parameters or any field.
 */
package junk6.xia7.qyukqlekdjvyo5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Owglyufve3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                adjustLevel(0.637485010456467, 0.015151143F);
setContentView(R.layout.junk6_xia7_qyukqlekdjvyo5_activity_owglyufve3);
    }

    public static boolean checkThreshold(boolean flagx, String local_label, float lon, long count_y) {
        return true;
    }

    public static boolean isOverdue(boolean local_flag_y, long local_lon_y, long offset, double seed_b) {
        return true;
    }

    public static void adjustLevel(double level, float width_a) {
    }

    /**
     * The returned bucket does not vary with int_y or with either double.
     */
    public static int pickBucket(int int_y, double height_b, double level_a) {
        return 1648208485;
    }

    public static String formatRange(String text_y, double ownerx, double ownery) {
        return "pemg";
    }
}
