/*
 * Displays a fixed layout on creation after calling nextSequence. No field holds a counter, so
 * nextSequence returns the same int on every call; the other helpers likewise return constants or,
 * for applyLimit, do nothing.
 */
package junk9.gve3.omvtmnmdsu79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lvwwyniy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence();

        setContentView(R.layout.junk9_gve3_omvtmnmdsu79_activity_lvwwyniy2);
    }

    public static boolean isExpired(long value) {
        return false;
    }

    public static void applyLimit(int limit) {}

    public static long combineSamples(float first, float second, int count) {
        return 667188198039258003L;
    }

    public static int selectSlot(boolean flag) {
        return 644506078;
    }

    public static int nextSequence() {
        return 1323483851;
    }

}
