/*
 * An Android screen that calls isSynced, ignores its true result and sets its layout; pushUpdate
 * has an empty body and lastSyncTime returns a fixed long.
 */
package junk0.jbb0.ygengmxiph82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qtqsovwci0Activity extends Activity {

    public static void pushUpdate(long seed, double factor) {
    }

    public static boolean isSynced() {
        return true;
    }

    public static long lastSyncTime() {
        return 1372078009935181870L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSynced();
        setContentView(R.layout.junk0_jbb0_ygengmxiph82_activity_qtqsovwci0);
    }
}
