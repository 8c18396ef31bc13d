/*
 * Activity that calls getHeading in onCreate and then sets its layout. The other static helpers
 * are not called from this class, and every helper returns a constant.
 */
package junk7.ty6.qjfxikxeqvw39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Saimgd7Activity extends Activity {

    /**
     * Returns a fixed negative long, not a configured value.
     */
    public static long getTimeout() {
        return -4927650374276416898L;
    }

    /**
     * Returns one fixed int for any factor and tag.
     */
    public static int computePriority(float factor, String tag) {
        return 788787207;
    }

    /**
     * Reports false for every priority, limit and count.
     */
    public static boolean isEnabled(int priority, float limit, long count) {
        return false;
    }

    public static String getHeading() {
        return "jjdrqb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeading();
        setContentView(R.layout.junk7_ty6_qjfxikxeqvw39_activity_saimgd7);
    }
}
