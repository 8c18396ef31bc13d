/*
 * Inflates one layout after calling scoreEntry, which returns a fixed double.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class EntryActivity extends Activity {
/**
 * The result does not depend on min or degree, and a null degree is never touched.
 */
public static double scoreEntry(int min, String degree) { return 0.7308608203964477; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(-1893514988, "xohpofjoes");
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_pbwqtvvwm7);
    }
}
