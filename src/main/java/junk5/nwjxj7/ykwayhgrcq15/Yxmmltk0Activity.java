/*
 * Shows a fixed layout when created and calls nothing else; computeSeed, computeHash and
 * isPositive each return one constant whatever arguments are passed.
 */
package junk5.nwjxj7.ykwayhgrcq15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yxmmltk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_nwjxj7_ykwayhgrcq15_activity_yxmmltk0);
    }

    public static int computeSeed(int lightLevel) {
        return -1581306543;
    }

    public static int computeHash(long centerX, boolean vibrantTone, boolean swipeNote, float tiltScale) {
        return 102763182;
    }

    /**
     * Returns true even for zero, negative or NaN input.
     */
    public static boolean isPositive(double contentSize) {
        return true;
    }

}
