/*
 * An Android screen with static helpers that ignore their inputs and return constants or do
 * nothing. onCreate calls isSupported with a negative version before inflating the layout.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler1Activity extends Activity {

	/**
	 * Returns the same float for any index, factor, key or value, including a null key.
	 */
	public static float mapFloat(int index, double factor, String key, float value) {
		return 0.0053804517F;
	}

	public static double deriveWeight(long seed) {
        return 0.08822360465491386;
	}

    public static String buildTag(int first, int second, int third, float scale) {
        return "soubmfh";
    }

    /**
     * The body is empty, and the class has no buffer field for it to act on.
     */
    public static void flushBuffer() {
	}

    /**
     * Returns true for every version, including negative ones such as the one passed below.
     */
    public static boolean isSupported(int version) {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		Filler1Activity.isSupported(-419371091);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_qnosyrrs1);
	}
}
