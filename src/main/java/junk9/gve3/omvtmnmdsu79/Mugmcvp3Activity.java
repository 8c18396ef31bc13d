/*
 * Only sets a fixed layout on creation. Of its helpers, matchesPattern answers true for every
 * input, toMillis returns one fixed negative long, and releaseResources has an empty body.
 */
package junk9.gve3.omvtmnmdsu79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mugmcvp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gve3_omvtmnmdsu79_activity_mugmcvp3);
    }

    public static boolean matchesPattern(int status, String data, boolean flag, float ratio) {
        return true;
    }

    public static void releaseResources() {}

    public static long toMillis(float value) {
        return -7278905062513727225L;
    }

}
