package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TimestampSeedActivity extends Activity {
	

    /**
     * Reads no clock and returns the same long on each call.
     */
    public static long readTimestampSeed() {
	return -8780474515289845415l;
    }

    /**
     * The result is fixed for any threshold and key.
     */
    public static float measureRatio(float threshold, int key) {
	return 0.47487706f;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimestampSeed();
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_dyanrnxlp12);
	}

}
