/*
 * Only inflates the layout on creation. Its four static readers are not called here, and each
 * returns a hard-coded int, double or long whatever the input.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vtcnqoek3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_vtcnqoek3);
    }

    public static int readLevel() {
		return 2084820665;
    }

    /**
     * Both strings may be null and enabled may take either value; the double returned stays the
     * same.
     */
    public static double readRatioValue(double amount, String name, String label, boolean enabled) {
		return 0.1351098017108453;
    }

    public static long readSerial() {
		return 735389192851970483L;
    }

    /**
     * count is not added into the total, so the result is fixed for every count.
     */
    public static int readTotal(boolean enabled, boolean visible, String label, int count) {
		return 375511467;
    }

}
