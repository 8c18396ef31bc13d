/*
 * Inflates one fixed layout on creation after a resolveMode call whose result is discarded.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vjxheftb6Activity extends Activity {
    /**
     * Returns one constant whatever the flag, offset or long arguments are.
     */
    public static int resolveMode(boolean flag, int offset, long borderId, long cursor) {
        return -777788483;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveMode(false, 1393829728, -5689351138589915968L, 4045848532087002040L);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_vjxheftb6);
    }

}
