/*
 * Shows a fixed layout when created; readScale and readOffset return float constants and
 * resetCounter has an empty body.
 */
package junk5.nwjxj7.ykwayhgrcq15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mpidiqc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readOffset returns a constant and has no side effects before setContentView.
        readOffset();

        setContentView(R.layout.junk5_nwjxj7_ykwayhgrcq15_activity_mpidiqc6);

    }

    public static float readScale() {
        return 0.935054f;
    }

    public static float readOffset() {
        return 0.34997958f;
    }

    public static void resetCounter(int countValue) {
    }
}
