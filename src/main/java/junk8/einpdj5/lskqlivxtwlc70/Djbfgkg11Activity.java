/*
 * Activity that runs one static helper and then inflates its layout; each helper returns a fixed
 * literal whatever its arguments, and none of them share state.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Djbfgkg11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code is discarded, and this runs before the layout is set.
        configCode();
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_djbfgkg11);
    }

    public static String describeScale(float width) {
        return "ydso";
    }

    public static String describeLevel(int top, float bottom) {
        return "yvyvgrq";
    }

    public static int configCode() {
        return -1419811153;
    }

    public static double ratioValue() {
        return 0.953520228548282;
    }
}
