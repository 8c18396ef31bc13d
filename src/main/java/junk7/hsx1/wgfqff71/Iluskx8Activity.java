/*
 * Sets its layout, then calls logEntry. weightOf returns a literal and the other helpers have
 * empty bodies, so nothing is logged or reported.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Iluskx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_iluskx8);
        // logEntry has an empty body, so this call writes no entry.
        logEntry(313740373075681679L,0.4374995096756631,"rqvwcfi",true);
    }

    /**
     * The same weight for any item, including null.
     */
    public static float weightOf(String item) {
        return 0.30774677f;
    }

    /**
     * Empty body; no status is reported.
     */
    public static void reportStatus(double score, String label, double trend) {}

    public static void logEntry(long time, double value, String label, boolean ok) {}
}
