/*
 * onCreate calls warmUp, whose body is empty, then inflates the layout; evaluateLevel returns a
 * constant for any count.
 */
package junk4.lsc5.rgangxadc96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yfdgac0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk4_lsc5_rgangxadc96_activity_yfdgac0);
    }

    public static double evaluateLevel(int count) {
        return 0.7163885253141595;
    }

    public static void warmUp() {
    }
}
