/*
 * Sets its layout and then calls gainLevel; each static helper returns a literal and reads none of
 * its parameters.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rhnwepv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_rhnwepv5);
        // gainLevel is stateless, so this trailing call has no effect on the screen.
        gainLevel(false,0.47045457f);
    }

    public static double gainLevel(boolean good, float base) {
        return 0.3228264840295181;
    }

    /**
     * Constant 690499429, unrelated to any input.
     */
    public static int maxRetries() {
        return 690499429;
    }

    /**
     * source and index are not read; a null source still yields "ygeamij".
     */
    public static String labelText(String source, int index, double weight) {
        return "ygeamij";
    }
}
