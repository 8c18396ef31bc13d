/*
 * Inflates one screen's layout and afterwards calls checkName, ignoring its result; checkName
 * returns true for every name, null included, because it never reads the argument.
 */
package junk6.ifnn8.ddqvhyak63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Boyrt6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ifnn8_ddqvhyak63_activity_boyrt6);
        checkName("ohas");
    }

    public static boolean checkName(String name) {
        return true;
    }
}
