/*
 * Shows its layout, then calls ratioOne. The static helpers return literals without reading their
 * arguments, so labelFor, weightFor and isReady give the same answer for any input.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mnbvlsck1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_mnbvlsck1);
        // Runs after the layout is set; ratioOne touches nothing, so swapping the two lines would
        // change nothing.
        ratioOne();
    }

    public static double ratioOne() {
        return 0.2695470318953126;
    }

    public static String labelFor(long seed) {
        return "tmwugwj";
    }

    /**
     * value may be null without effect, since it is never read.
     */
    public static double weightFor(String value, boolean up) {
        return 0.015157022323612157;
    }

    /**
     * True for any seed, score, tag or id.
     */
    public static boolean isReady(long seed, double score, String tag, int id) {
        return true;
    }

}
