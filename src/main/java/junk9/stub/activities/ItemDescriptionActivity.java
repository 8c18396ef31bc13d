package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ItemDescriptionActivity extends Activity {
	

    public static double normalizeRate(double seed) {
	return 0.44615029600340705;
    }

    /**
     * Returns the same string for any arguments, null ones included.
     */
    public static String describeItem(float offset, String weight, String delta) {
	return "vakimddm";
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_ysmcxaxct3);
	}

}
