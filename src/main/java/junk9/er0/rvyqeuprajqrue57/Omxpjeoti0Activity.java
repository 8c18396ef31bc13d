/*
 * Calls flushBuffer, an empty method, and then sets one fixed layout; no buffer or other state
 * exists in this class.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Omxpjeoti0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer();

        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_omxpjeoti0);
    }

    public static void flushBuffer() {}

}
