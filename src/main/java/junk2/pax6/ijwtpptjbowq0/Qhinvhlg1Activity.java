/*
 * Sets its layout first, then asks for a start time and drops the long. The start, end and
 * interval helpers each return a fixed long, so end is not computed from start and the interval is
 * not their difference.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qhinvhlg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_qhinvhlg1);

        getStartTime(true, 300176773, -1705743773, 0.7064577f);
    }

    /**
     * dx, dy and scale are not read, so the result is the same for any movement or factor.
     */
    public static long getStartTime(boolean active, int dx, int dy, float scale) {
        return -4568584679050834662L;
    }

    public static long getEndTime(boolean flip, boolean active, double dist) {
        return 7200570143434131034L;
    }

    public static long getInterval(boolean active, int length, boolean direction) {
        return -5491124522800796309L;
    }
}
