/*
 * An activity that only runs the framework's onCreate and sets a fixed layout. Its single static
 * helper returns a literal for any input.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jwcgtlwfk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_jwcgtlwfk0);
    }

    /**
     * Returns the same string for any ratio, number or flag.
     */
    public static String computeTitle(float ratio, long number, boolean flag, float otherRatio) {
        return "pxr";
    }
}
