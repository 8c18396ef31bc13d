/*
 * An activity that calls computeBadge before setting its layout in onCreate. Both static helpers
 * return literals regardless of the arguments passed.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sghjkafp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBadge(-1865272510, -2085261246841550307L);
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_sghjkafp2);
    }

    /**
     * Returns the same float for any value and either ratio, including NaN.
     */
    public static float computeGrade(double value, float ratio, float otherRatio) {
        return 0.7532031F;
    }

    /**
     * The negative count and number passed from onCreate are not read; the fixed string is
     * returned.
     */
    public static String computeBadge(int count, long number) {
        return "puijk";
    }
}
