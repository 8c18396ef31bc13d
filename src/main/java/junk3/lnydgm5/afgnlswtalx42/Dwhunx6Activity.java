/*
 * Calls readCount during creation and drops its constant result, then inflates the layout. The
 * three static methods each return a fixed value whatever their arguments.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dwhunx6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readCount has no side effects, so this call leaves the activity unchanged and would give
        // the same outcome after setContentView.
        readCount(0.32130687939091784, 0.70121056F);
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_dwhunx6);
    }

    public static long readTimestamp(float start, float end) {
		return -56582131704238902L;
    }

    public static int readCount(double amount, float weight) {
		return 1434342141;
    }

    public static String readName(boolean enabled) {
		return "ejosekuqhx";
    }

}
