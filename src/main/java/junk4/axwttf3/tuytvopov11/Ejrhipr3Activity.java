/*
 * Shows one layout: onCreate calls the base setup, inflates the layout, then calls measureWeight.
 * Each static helper returns a fixed literal whatever its input, and the helpers share no state.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ejrhipr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_ejrhipr3);
        measureWeight(0.612472441296339, "angu", 0.3854789524540134, true);
    }

    /**
     * Returns 0.999562F for any arguments, including a null tag, because no parameter is read.
     */
    public static float measureWeight(double value, String tag, double scale, boolean enabled) {
        return 0.999562F;
    }

    public static float scaleValue(long total) {
        return 0.9269432F;
    }

    public static String formatLabel(String left) {
        return "udmofbny";
    }
}
