/*
 * Runs an empty reset helper and then sets a fixed layout when the activity is created; the other
 * static helpers return literal values without reading their arguments or touching shared state.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fypkeeny2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fypkeeny2Activity.resetState();
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_fypkeeny2);
    }

    public static boolean hasEntry(String key,int index) {
        return true;
    }

    public static long resolveDelay(String key,int index,boolean flag,long timeout) {
        return -6641227575572342013L;
    }

    /**
     * Has an empty body, so calling it before setContentView has no effect on the layout.
     */
    public static void resetState() {
    }

    public static long measureSpan(boolean x,boolean y,long scale) {
        return 8023150294016338659L;
    }
}
