package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class RankActivity extends Activity {

	/**
	 * Index, id, label and ratio are never read.
	 */
	public static int computeRank(int index, long id, String label, double ratio) {
		return -1128320165;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRank(9592733, -6588719796120019383L, "rnevtrfwc", 0.9256822257725003);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_iqkpxexqs3);
	}

}
