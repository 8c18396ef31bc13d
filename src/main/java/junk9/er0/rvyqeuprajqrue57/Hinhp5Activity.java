/*
 * Shows a fixed layout on creation after calling clearCache, whose body is empty, so nothing is
 * cleared before the layout appears.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hinhp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearCache();
        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_hinhp5);
    }

    public static void clearCache() {}

}
