/*
 * Requests a batch size, drops it, and then shows its layout. Queue flushing and event dispatch
 * have empty bodies, so there is no queue or event state for them to share.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mroqa12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBatchSize(2355514489863198989L, -6842209082684270389L, 0.6604961861553759);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_mroqa12);
    }

    public static void flushQueue() { }

    /**
     * Returns the same int whatever the offset, scale or bias.
     */
    public static int getBatchSize(long timeOffset, long scaleY, double bias) {
        return 1091622907;
    }

    public static void dispatchEvent(long startTime, boolean x) { }

    /**
     * The label string is the same for every num, NaN included.
     */
    public static String getLabel(float num) {
        return "gnymde";
    }
}
