/*
 * Shows its layout, then calls timeoutMs. The static helpers either return a literal or have empty
 * bodies, so notifying, level updates and priority changes act on nothing.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sffsoel3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_sffsoel3);
        // timeoutMs holds no state, so its position after setContentView changes nothing.
        timeoutMs("muedouyjd",0.8838045903213577,true);
    }

    public static int codeFor(String name, double base, float bias) {
        return -1628013149;
    }

    /**
     * Empty body; no notification is shown for any title or flag.
     */
    public static void notifyUser(String title, boolean ok, boolean force) {}

    public static void updateLevel(float base, boolean boost) {}

    /**
     * Empty body: priority is not stored.
     */
    public static void setPriority(int priority) {}

    /**
     * fast does not shorten the value; true and false both give 4660790775398440304L.
     */
    public static long timeoutMs(String label, double weight, boolean fast) {
        return 4660790775398440304L;
    }
}
