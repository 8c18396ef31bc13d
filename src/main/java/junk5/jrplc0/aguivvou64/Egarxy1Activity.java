/*
 * Inflates a fixed layout in onCreate, then calls measureDistance on two literal strings and drops
 * the result.
 */
package junk5.jrplc0.aguivvou64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Egarxy1Activity extends Activity {
    /**
     * The distance is the same for any a and b, even identical or null strings.
     */
    public static double measureDistance(boolean threshold, String a, String b) {
        return 0.6812052769497415;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jrplc0_aguivvou64_activity_egarxy1);
        measureDistance(false, "dekcj", "naftwgrg");
    }
}
