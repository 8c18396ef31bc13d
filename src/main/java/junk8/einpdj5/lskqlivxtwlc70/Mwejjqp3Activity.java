/*
 * Activity that calls priceOf before inflating its layout; its five static helpers each return one
 * literal no matter the arguments, so nothing flows between them.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mwejjqp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned price is discarded, so the layout does not depend on it.
        priceOf("nscf");
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_mwejjqp3);
    }

    public static String labelFor(int lower, boolean noSpaces, String zero, long length) {
        return "swhxdanvj";
    }

    public static double discountRate() {
        return 0.6027692542954243;
    }

    public static float priceOf(String name) {
        return 0.10740036f;
    }

    public static String tagFor(int len, boolean result, double g) {
        return "dbrda";
    }

    public static float sizeScore(double h, long n, boolean a, boolean c) {
        return 0.8752989f;
    }
}
