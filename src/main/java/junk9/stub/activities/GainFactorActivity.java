package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class GainFactorActivity extends Activity {
	

    /**
     * level is ignored, and every call gives the same value.
     */
    public static double gainFactor(float level) {
	return 0.3592192891400906;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_kjnnui11);
		gainFactor(0.8324188f);
	}

}
