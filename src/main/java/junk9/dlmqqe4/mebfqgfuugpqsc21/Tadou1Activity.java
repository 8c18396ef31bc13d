/*
 * Sets a fixed layout first, then calls scaleValue, which returns one constant double for any
 * combination of arguments, so the order of these two steps has no visible effect.
 */
package junk9.dlmqqe4.mebfqgfuugpqsc21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tadou1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dlmqqe4_mebfqgfuugpqsc21_activity_tadou1);

        scaleValue(0.7073201382176445, false, 0.97779685F, false);
    }

    public static double scaleValue(double value, boolean first, float ratio, boolean second) {
        return 0.8240415192193488;
    }

}
