/*
 * Shows one layout screen; its static helpers return constants regardless of input, and applyTrace
 * has an empty body.
 */
package junk8.hpsow6.hiphojov6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hnbaodlt2Activity extends Activity {

		public static float toFloatValue( 		long amount, boolean flag							) {
			return 0.5125347F;
		}
		public static boolean isPositive( 		int count, double value						) {
			return false;
		}
		public static double baseRate (		) {
			return 0.6995952866040503;
		}
		public static double averageRatio( float first, 				float second, 		int count		) {
			return 0.8512095794916031;
		}

		/**
		 * None of the three arguments is read, so callers may pass any values, a null name
		 * included.
		 */
		public static void applyTrace( 		long amount, 		double value, String name		) {}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // Runs before setContentView but has no effect on it.
  applyTrace(-800612332628023788L,0.5901875483531029,"fktybj");
 		setContentView(R.layout.junk8_hpsow6_hiphojov6_activity_hnbaodlt2);
	}
}
