package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class HashKeyActivity extends Activity {
	

    /**
     * All four arguments are ignored; the count is a fixed int.
     */
    public static int countHits(boolean flag, int score, int value, float key) {
	return -405108938;
    }

    /**
     * Neither string is read, so equal, differing or null inputs all give the same result.
     */
    public static long hashKey(String title, String key, long score) {
	return -8485177572024723713l;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKey("roosamqubr", "rfnxu", 1467657807355192437l);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_slnjnc8);
	}

}
