/*
 * An Android screen that calls isLoaded, ignores its true result and inflates its layout;
 * thumbScale returns a fixed float and is not called here.
 */
package junk0.jbb0.ygengmxiph82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Idcykgmbm4Activity extends Activity {

    public static boolean isLoaded() {
        return true;
    }

    public static float thumbScale(long first, long second, double factor, float scale) {
        return 0.37290013f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoaded();
        setContentView(R.layout.junk0_jbb0_ygengmxiph82_activity_idcykgmbm4);
    }
}
