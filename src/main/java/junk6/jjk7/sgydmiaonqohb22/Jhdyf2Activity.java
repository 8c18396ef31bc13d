/*
 * Sets a fixed layout on creation after one helper call whose result is not kept; each static
 * helper returns a constant float or double regardless of its flags, counts or labels.
 */
package junk6.jjk7.sgydmiaonqohb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jhdyf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        delayFactor(false,629105045);

        setContentView(R.layout.junk6_jjk7_sgydmiaonqohb22_activity_jhdyf2);
    }
    public static float weightForLabel(boolean flag, long a, long b, String label) {
        return 0.100651205f;
    }
    public static float adjust(float x) {
        return 0.12363315f;
    }
    /**
     * Neither flag nor ms affects the returned value.
     */
    public static double delayFactor(boolean flag, int ms) {
        return 0.9401957210324535d;
    }
    public static double timeFactor(float n, int ts) {
        return 0.17491120864060672d;
    }
}
