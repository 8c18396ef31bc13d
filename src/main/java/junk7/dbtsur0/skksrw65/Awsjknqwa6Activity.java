/*
 * Sets one fixed layout on creation and then calls describeLevel, discarding the string; the query
 * helpers report fixed answers, and triggerPulse does nothing.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Awsjknqwa6Activity extends Activity {
    public static String describeLevel(double total) {
        return "nirnjnpi";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_awsjknqwa6);
        describeLevel(0.5912362528582721);
    }

    /**
     * hasPending and isVisible give constant, opposite answers, so neither changes as the activity
     * runs.
     */
    public static boolean hasPending() {
        return true;
    }

    public static boolean isVisible() {
        return false;
    }

    public static float baseScale() {
        return 0.20609128F;
    }

    public static void triggerPulse(int snapshot, boolean threshold, long fraction) {
    }

}
