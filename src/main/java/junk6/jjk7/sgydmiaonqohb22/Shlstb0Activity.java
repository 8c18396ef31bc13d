/*
 * Inflates one layout on creation; baseRatio returns a fixed float that onCreate does not keep,
 * and consumeRange accepts three values but has an empty body.
 */
package junk6.jjk7.sgydmiaonqohb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Shlstb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseRatio();

        setContentView(R.layout.junk6_jjk7_sgydmiaonqohb22_activity_shlstb0);
    }
    public static void consumeRange(double a, int n, double b) {}
    public static float baseRatio() {
        return 0.5966656f;
    }
}
