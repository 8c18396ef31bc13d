package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class FlagCheckActivity extends Activity {
	

    /**
     * Returns false for every key and factor.
     */
    public static boolean checkFlag(int key, float factor) {
	return false;
    }

    /**
     * title is never read, so null is allowed.
     */
    public static float scaleValue(String title, int key) {
	return 0.38848627f;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(-2104170018, 0.07257074f);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_cxwwf7);
	}

}
