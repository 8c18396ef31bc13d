/*
 * Displays a single fixed layout on creation; loadTitle takes no input and always returns the same
 * string, which onCreate does not keep.
 */
package junk9.dlmqqe4.mebfqgfuugpqsc21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gsgfr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadTitle();
        setContentView(R.layout.junk9_dlmqqe4_mebfqgfuugpqsc21_activity_gsgfr2);
    }

    public static String loadTitle() {
        return "sgkdmgwyjr";
    }

}
