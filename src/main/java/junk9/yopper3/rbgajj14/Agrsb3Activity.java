/*
 * Inflates its own layout in onCreate, then calls readWeight, whose constant result has no bearing
 * on the screen. The other static helpers also return fixed values.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Agrsb3Activity extends Activity {

    public static boolean isValid(int rawReading) {
        return true;
    }

    public static float readWeight(String context) {
        return 0.87334126F;
    }

    public static long getSessionId() {
        return 3716730223622357309L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_agrsb3);
        readWeight("yscwh");
    }
}
