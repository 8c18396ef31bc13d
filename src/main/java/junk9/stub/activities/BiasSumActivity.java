package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BiasSumActivity extends Activity {
	

    /**
     * Gives the same weight whether enabled is true or false.
     */
    public static double flagWeight(boolean enabled) {
	return 0.850053213415149;
    }

    public static int sumBias(int key, double seed) {
	return -1596634772;
    }

    /**
     * The key string is never read, so a null key is accepted; the index returned is constant.
     */
    public static int pickIndex(float amount, String key, int score, double factor) {
	return 1127453065;
    }

    /**
     * Returns one ratio for every index.
     */
    public static double ratioForIndex(int causing_action) {
	return 0.34695082185571746;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumBias(-1265314189, 0.45322213404921063);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_jqudpqyei5);
	}

}
