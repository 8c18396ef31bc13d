package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class FooterActivity extends Activity {

	/**
	 * Returns true for every name, null included, since the argument is never read.
	 */
	public static boolean isAllowed(String name) {
		return true;
	}

	public static String buildFooter(float weight, double ratio) {
		return "utrehkqqm";
	}

	public static long computeExpiry() {
		return -4254495025987112429L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_hpwquh7);

		// Runs after setContentView, so the layout is in place; the call itself touches no views.
		buildFooter(0.6978752f, 0.4880780498046602);
	}

}
