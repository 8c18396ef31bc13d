/*
 * Fetches a constant ratio, discards it, and shows a fixed layout on creation; both helpers take
 * no input and return literals.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nqsmskqsd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nqsmskqsd0Activity.baseRatio();
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_nqsmskqsd0);
    }

    /**
     * Takes no input, so every call yields the same double.
     */
    public static double baseRatio() {
        return 0.6462358241211235d;
    }

    public static float defaultScale() {
        return 0.9163328f;
    }
}
