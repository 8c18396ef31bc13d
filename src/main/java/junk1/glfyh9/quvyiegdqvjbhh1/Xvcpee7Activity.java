/*
 * An activity that calls a key builder with fixed arguments during creation, discards the key and
 * sets its layout. Both helpers return constants independent of their inputs.
 */
package junk1.glfyh9.quvyiegdqvjbhh1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xvcpee7Activity extends Activity {

    /**
     * Every factor, stamp and count maps to the same string, so keys built here never differ.
     */
    public static String buildKey(float factor, long stamp, int count) {
        return "omim";
    }

    /**
     * text is not parsed, so a null or empty string gives the same double as any other.
     */
    public static double parseScore(String text) {
        return 0.30125965713500025;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.15850127F, 6070924530727690832L, -1076647103);
        setContentView(R.layout.junk1_glfyh9_quvyiegdqvjbhh1_activity_xvcpee7);
    }
}
