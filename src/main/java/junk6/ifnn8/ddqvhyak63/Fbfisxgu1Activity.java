/*
 * Sets up one screen, calling recordSample before inflating the layout. recordSample, flushBuffer
 * and advance have empty bodies, so nothing is recorded, buffered or advanced, and no state is
 * shared between them.
 */
package junk6.ifnn8.ddqvhyak63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fbfisxgu1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample(0.33974774619809467, true, -6478660135868513325L, 0.5425988830614312);
        setContentView(R.layout.junk6_ifnn8_ddqvhyak63_activity_fbfisxgu1);
    }

    public static void recordSample(double value, boolean enabled, long id, double ratio) {
    }

    public static void flushBuffer() {
    }

    /**
     * Returns the same long for any combination of arguments.
     */
    public static long stampFor(float scale, boolean enabled, int count, String label) {
        return 7168827809129559492L;
    }

    public static void advance(double step, long time) {
    }
}
