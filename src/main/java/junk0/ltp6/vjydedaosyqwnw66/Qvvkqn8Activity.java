/*
 * On creation, calls computeAlpha and drops its double, then sets a fixed layout; the three
 * boolean checks each return a fixed answer.
 */
package junk0.ltp6.vjydedaosyqwnw66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qvvkqn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(-4492995961948363161L, false, -990076055, -568298987891071640L);
        setContentView(R.layout.junk0_ltp6_vjydedaosyqwnw66_activity_qvvkqn8);
    }

    public static boolean isLocked() {
        return true;
    }

    /**
     * Always false, whatever the int and floats are.
     */
    public static boolean isVisible(int a, float b, float c, float d) {
        return false;
    }

    public static boolean isFocused(String s, int mod, int idx, float val) {
        return false;
    }

    /**
     * Returns one fixed double; none of the four arguments is read.
     */
    public static double computeAlpha(long seedBits, boolean flag, int x, long y) {
        return 0.28424165273381763;
    }
}
