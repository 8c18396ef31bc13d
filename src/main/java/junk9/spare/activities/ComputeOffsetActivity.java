package junk9.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ComputeOffsetActivity extends Activity {
	

    /**
     * Returns one constant for every input; no argument is read.
     */
    public static int computeOffset(float factor, double offset, int seed, int ratio) {
	return 1920882544;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.9439433f, 0.5373703728288081, -2087815667, -11972251);
		setContentView(R.layout.junk9_ky1_ntvsqcyosj50_activity_joflpvky0);
	}

}
