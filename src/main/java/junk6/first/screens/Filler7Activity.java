/*
 * An Android screen holding three constant-returning static helpers. onCreate fetches the subtitle
 * text and does not keep it before inflating its layout, so the text never reaches any view.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler7Activity extends Activity {

    /**
     * Ignores rate and interval, so any input yields the same double.
     */
    public static double adjustRate(double rate, long interval) {
        return 0.4566732715022729;
	}

	public static String subtitleText() {
        return "mcvtfgpy";
    }

	public static String titleText() {
        return "kqsyfpqpd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		Filler7Activity.subtitleText();

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_pgppdltrn7);
	}
}
