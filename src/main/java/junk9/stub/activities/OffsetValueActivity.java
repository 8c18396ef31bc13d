package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class OffsetValueActivity extends Activity {
	

    /**
     * All four parameters are ignored, so the result never varies.
     */
    public static float offsetValue(double source, float key, String active, long title) {
	return 0.9182965f;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetValue(0.3086520146634484, 0.43165517f, "bmem", -4315430862804196253l);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_pjpahhkfm2);
	}

}
