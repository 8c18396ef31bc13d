package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ProgressActivity extends Activity {

	/**
	 * Empty body, so no progress is stored or shown for any ratio.
	 */
	public static void trackProgress(double ratio) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_soejwoj12);

		trackProgress(0.9631546217844182);
	}

}
