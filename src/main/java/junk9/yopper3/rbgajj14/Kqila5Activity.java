/*
 * Displays a fixed layout after calling estimateTotal, whose result depends on none of its four
 * arguments. isDiscounted likewise answers true every time.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kqila5Activity extends Activity {

    public static double estimateTotal(String raw, int base, int final_, long stamp) {
        return 0.3055857010931933;
    }

    /**
     * True for every threshold, including negatives and NaN.
     */
    public static boolean isDiscounted(float threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateTotal("vfctfhkho", 324590677, 1464447941, -7192319784669938233L);
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_kqila5);
    }
}
