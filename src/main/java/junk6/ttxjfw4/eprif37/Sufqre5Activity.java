/*
 * Activity that calls a static helper returning a fixed float before it inflates its layout. The
 * other helpers also return constants or do nothing.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sufqre5Activity extends Activity {

    /**
     * Has an empty body, so any token, null included, is ignored.
     */
    public static void storeName(String token) {
        // no-op
    }

    public static float readRatio() {
        return 0.99294174F;
    }

    /**
     * Returns the same negative int for any item and target.
     */
    public static int countMatches(String item, long target) {
        return -1866697917;
    }

    /**
     * Returns true whatever is passed.
     */
    public static boolean acceptInput(long code, boolean timeout, float delta, int envelope) {
        return true;
    }

    public static int compareLevels(float level, float offset) {
        return -340406451;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView; the float is not stored.
        readRatio();
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_sufqre5);
    }
}
