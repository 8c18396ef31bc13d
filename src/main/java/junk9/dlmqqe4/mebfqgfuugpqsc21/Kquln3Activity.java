/*
 * Displays one fixed layout on creation. Its static methods keep no state: the two void ones have
 * empty bodies and the rest return constants regardless of their arguments.
 */
package junk9.dlmqqe4.mebfqgfuugpqsc21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kquln3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // measureScale yields the same double for every input, so this call leaves the layout set
        // next unaffected.
        measureScale(7830503853573486137L, 0.69020903F);
        setContentView(R.layout.junk9_dlmqqe4_mebfqgfuugpqsc21_activity_kquln3);
    }

    public static void logMessage(String message) {}

    public static void recordEvent(String event, long time) {}

    public static double measureScale(long value, float ratio) {
        return 0.8020129063902579;
    }

    public static boolean validateInput(double first, boolean flag, int count, double second) {
        return false;
    }

    public static String buildSummary(double value, long count) {
        return "revnfde";
    }

}
