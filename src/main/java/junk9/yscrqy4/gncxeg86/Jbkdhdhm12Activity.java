/*
 * Presents a fixed layout and then calls formatMessage. The static helpers ignore their arguments
 * and each returns a constant, so the display depends only on the layout resource.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jbkdhdhm12Activity extends Activity {

    public static double getAverageDelay() {
        return 0.5604915645472076;
    }

    public static int countRetries(float base, String context, 
        int threshold, float penalty) {
        return -312666877;
    }

    public static long nextMessageId(long length, boolean unit, 
        double limit, long value) {
        // Returns a fixed id for every call, so repeated calls never produce a new value.
        return 1366368705077003953l;
    }

    public static String formatMessage(long timestamp, boolean lowerDight, String formatter) {
        return "jsluv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_jbkdhdhm12);
        formatMessage(-7527600780121069023L, true, "jkudgyy");
    }
}
