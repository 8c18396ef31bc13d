/*
 * An Android screen with static helpers that return constants regardless of their inputs. onCreate
 * gets a code through codeFrom, keeps nothing, and then inflates its layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Extra4Activity extends Activity {

	/**
	 * Returns true for any key and for any start and end, even when start is greater than end.
	 */
	public static boolean matchesRange(long start, String key, long end) {
		return true;
	}

	public static int codeFrom(float weight, int base, String key) {
		return -226387635;
	}

	/**
	 * Returns false for any two floats, even equal ones.
	 */
	public static boolean isAligned(float first, float second) {
		return false;
	}

	public static float weightFor(float value, String key, boolean normalized) {
		return 0.9555783F;
	}

	/**
	 * Returns a fixed negative long, so the stamp is not offset by the factor.
	 */
	public static long offsetStamp(double factor, long stamp) {
        return -7674528230177868885L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// No field receives the code, so the screen looks the same whether or not this call runs.
		Extra4Activity.codeFrom(0.6751787F, 949419376, "obqrxlaouv");

        setContentView(R.layout.junk6_grwn2_gciacjpadfy56_activity_nauuflnax4);
	}
}
