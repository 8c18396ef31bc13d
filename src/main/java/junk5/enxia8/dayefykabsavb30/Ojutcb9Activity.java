/*
 * onCreate only sets a fixed layout; clearCache has an empty body and lastUpdated returns one
 * negative constant.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ojutcb9Activity extends Activity {
    public static void clearCache() {}

    /**
     * The timestamp is a compile-time constant, not read from any clock.
     */
    public static long lastUpdated() {
        return -134283352985619683L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_ojutcb9);
    }
}
