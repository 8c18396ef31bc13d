/*
 * An Android screen whose static helpers return fixed values or do nothing. onCreate checks a code
 * through isValidCode, does not keep the answer, and sets its layout.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler2Activity extends Activity {

	public static long mixStamp(long stamp, float first, float second) {
        return -294046117475961977L;
	}

    /**
     * Returns false for any int, so every code is rejected.
     */
    public static boolean isValidCode(int code) {
		return false;
	}

    /**
     * The body is empty, so the event and level are not written anywhere.
     */
    public static void logEvent(String event, int level) {
	}

    public static double weighValue(String name, float weight) {
        return 0.9151267633660154;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The false result gates nothing, and setContentView runs regardless.
		Filler2Activity.isValidCode(1723949204);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_jixxbhe2);
	}
}
