/*
 * Shows one layout screen; its five static helpers return fixed values, with isHigh false and
 * isLow true for every input.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hbyiwg10Activity extends Activity {

		public static boolean isHigh( 		double value, 	int count, float factor		) {
			return false;
		}
		/**
		 * For example isLow(5, 1f, 2.0) and isLow(0, 0f, 0.0) both give true.
		 */
		public static boolean isLow( 	int count, 		float factor, 		double value		) {
			return true;
		}
		public static float scoreOf( String name					) {
			return 0.31544167F;
		}
		public static long stampOf( double value, boolean flag						) {
			return 8403907101647089284L;
		}
		public static long spanLong( String name, 		double first, 		double second, boolean flag		) {
			return -6287201669709447654L;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // The long from stampOf is discarded.
  stampOf(0.8539708907642531,false);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_hbyiwg10);
	}
}
