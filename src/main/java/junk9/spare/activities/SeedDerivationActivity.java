package junk9.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class SeedDerivationActivity extends Activity {
	

    public static int stepCount(float seed, boolean delta, double bias) {
	return -1708000866;
    }

    /**
     * The seed passed in is not read; every call yields the same negative long.
     */
    public static long deriveSeed(double label, long seed, boolean delta, int value) {
	return -141478047323539959l;
    }

    /**
     * Returns false whatever bias is given.
     */
    public static boolean isEnabled(boolean bias) {
	return false;
    }

    /**
     * Both flags are ignored; the result is one fixed int.
     */
    public static int combineFlags(boolean mode, boolean score) {
	return -1806953163;
    }

    public static long pickSeed(String mode, double ratio, int threshold) {
	return -8872897611994514752l;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveSeed(0.8543498369071441, 2382189217947470243l, true, 497516332);
		setContentView(R.layout.junk9_ky1_ntvsqcyosj50_activity_fdhguiyvb1);
	}

}
