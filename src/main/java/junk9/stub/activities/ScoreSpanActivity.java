package junk9.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ScoreSpanActivity extends Activity {
	

    /**
     * index and limit are not compared or checked, so any pair, even an index above the limit,
     * yields the same value.
     */
    public static double scoreSpan(String flag, long value, int index, int limit) {
	return 0.8224609977924295;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_isvnpr9_smrlouux4_activity_vbmokmnnt13);
		scoreSpan("adhdep", 7958863986410504066l, -1501059886, 1448340435);
	}

}
