/*
 * Inflates a fixed layout and then asks a static helper for a label, discarding it; each helper
 * returns a literal and ignores its arguments.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lopgje1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xci6_dlagd19_activity_lopgje1);
        Lopgje1Activity.labelFor(false,0.3456453f,false,0.9572195f);
    }

    public static String normalizeKey(String name) {
        return "rcbqxsjqx";
    }

    public static double weightFor(int part) {
        return 0.45882106555366775d;
    }

    /**
     * Returns the same literal for every combination of flags, min and step.
     */
    public static String labelFor(boolean flag,float min,boolean value,float step) {
        return "url";
    }
}
