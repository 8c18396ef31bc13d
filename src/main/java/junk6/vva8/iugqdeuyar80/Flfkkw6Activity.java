/*
 * Inflates one layout on creation and then calls measureWeight, whose result is not kept. Each
 * static method here returns a fixed literal whatever its arguments are, so none of them depends
 * on input or on shared state.
 */
package junk6.vva8.iugqdeuyar80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Flfkkw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk6_vva8_iugqdeuyar80_activity_flfkkw6);
        // Runs after setContentView, so the view tree already exists, although this call reads
        // none of it.
        measureWeight(-339498539, true, true, 0.19295096F);
    }

    public static double scaleFactor(boolean flag_a, double total) {
        return 0.06893497320982345;
    }

    public static String formatTag(float x_a, float y_a, String text) {
        return "mpond";
    }

    public static int countItems(double cost, int loops, float x_a) {
        return 268325305;
    }

    public static float measureWeight(int local_us, boolean local_flag_x, boolean local_flag_y, float local_ratio) {
        return 0.49192053f;
    }

    public static String buildCaption(long total_x) {
        return "wve";
    }
}
