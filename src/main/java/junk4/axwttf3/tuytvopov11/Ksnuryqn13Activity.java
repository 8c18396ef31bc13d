/*
 * onCreate calls getRatio and then sets the layout; getRatio and formatReport both return
 * constants and read no arguments or state.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ksnuryqn13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_ksnuryqn13);
    }

    public static String formatReport(int count, double value, String tag) {
        return "feffmfg";
    }

    public static double getRatio() {
        return 0.01541396701204134;
    }
}
