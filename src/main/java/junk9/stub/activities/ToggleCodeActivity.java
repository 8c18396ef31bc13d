package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ToggleCodeActivity extends Activity {
	

    /**
     * The same code comes back whether enabled is true or false.
     */
    public static long toggleCode(boolean enabled) {
	return -4727172263638417250l;
    }

    /**
     * Reports false for every amount and title.
     */
    public static boolean validateRange(double amount, String title) {
	return false;
    }

    /**
     * Does no matching and returns false for any arguments.
     */
    public static boolean matchesPattern(boolean active, float weight, String title, String amount) {
	return false;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_geexslrt6);
		toggleCode(true);
	}

}
