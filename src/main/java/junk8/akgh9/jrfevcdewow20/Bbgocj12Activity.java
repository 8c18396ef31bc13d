/*
 * Displays one screen from its layout resource; the four static helpers each return a fixed number
 * and read none of their parameters.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bbgocj12Activity extends Activity {
	public static float computeRatio(boolean flag,double value){return 0.41335845F;}
	public static double fetchLimit(){return 0.21792282906289873;}
	public static long fetchFlags(boolean first,boolean second){return 5922277501147717764L;}
	public static float computeScore(long value){return 0.076159894F;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns the same float whether the flag is true or false.
		computeRatio(false,0.634893979921888);
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_bbgocj12);
	}
}
