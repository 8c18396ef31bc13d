/*
 * onCreate calls encodeLabel and then inflates the layout. encodeLabel and getPriority return
 * fixed literals, and adjustBounds has an empty body, so it accepts any min and max pair,
 * including min above max.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tnfnpbh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLabel(0.46783318238300264);
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_tnfnpbh11);
    }

    public static void adjustBounds(float min, float max, boolean inclusive) {
    }

    public static int getPriority() {
        return 1749160540;
    }

    public static String encodeLabel(double value) {
        return "wjjjiotrqy";
    }
}
