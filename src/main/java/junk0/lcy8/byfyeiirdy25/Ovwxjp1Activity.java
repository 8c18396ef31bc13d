/*
 * Sets a fixed layout on creation, and only afterwards calls checkRange, whose boolean result is
 * ignored.
 */
package junk0.lcy8.byfyeiirdy25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ovwxjp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lcy8_byfyeiirdy25_activity_ovwxjp1);
        checkRange("qwfnvcvs", 0.5920657157397184, 1935834648439597232L);
    }

    public static int computeStep(float base, int length, long salt) {
        return 764019343;
    }

    /**
     * Never compares anything: for any string, threshold and value it returns false.
     */
    public static boolean checkRange(String s, double threshold, long value) {
        return false;
    }

    /**
     * Returns a constant.
     */
    public static double computeFactor() {
        return 0.298233966841405;
    }
}
