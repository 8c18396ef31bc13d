package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kqsbgw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTimer(1202362213);
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_kqsbgw9);
    }

    /**
     * True for any timestamp and ttl, even a ttl of zero or NaN.
     */
    public static boolean isExpired(long timestamp, double ttl) {
        return true;
    }

    /**
     * pattern is never read, so a null pattern still returns true.
     */
    public static boolean matchPattern(double score, String pattern, long flags) {
        return true;
    }

    public static void startTimer(int delay) {
    }

    /**
     * The same double for any position and entry.
     */
    public static double scoreEntry(int position, String entry) {
        return 0.09397545575116106;
    }

}
