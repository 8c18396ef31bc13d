package junk9.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class WindowCheckActivity extends Activity {
	

    /**
     * Returns true for every pair of arguments, so no input is ever rejected.
     */
    public static boolean checkWindow(long causing_action, double score) {
	return true;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkWindow(-3474636606448373448l, 0.4784370694114648);
		setContentView(R.layout.junk9_ky1_ntvsqcyosj50_activity_kidvpm3);
	}

}
