/*
 * Sets a fixed layout on creation after a helper call whose result is dropped.
 */
package junk0.jtsie0.jtrjnwrbscyyse91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mfjjlid4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("pkkongpdy", "oxprlll");
        setContentView(R.layout.junk0_jtsie0_jtrjnwrbscyyse91_activity_mfjjlid4);
    }

    /**
     * Both strings are ignored, so null or empty input gives the same constant.
     */
    public static float computeWeight(String seed, String salt) {
        return 0.8064844F;
    }
}
