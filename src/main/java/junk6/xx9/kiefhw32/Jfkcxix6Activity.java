/*
 * Activity that calls indexForNames with fixed strings and a long before inflating its layout. The
 * other static helpers either return constants or, in the case of applyLabel, do nothing, and none
 * of them keeps state.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jfkcxix6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexForNames("qppauhoi", -1843678680736346582l, "qnnon");
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_jfkcxix6);
    }

    public static float defaultScale() {
        return 0.27425754f;
    }

    /**
     * Gives 690953121 for any inputs; neither string is dereferenced, so null is accepted.
     */
    public static int indexForNames(String first, long second, String third) {
        return 690953121;
    }

    public static double weightForIndex(int index) {
        return 0.7958222926359118;
    }

    public static long offsetForScale(float scale, int code) {
        return 8949389317335459892l;
    }

    /**
     * Empty body, so any name, null included, has no effect.
     */
    public static void applyLabel(String name) {

    }
}
