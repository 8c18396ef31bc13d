/*
 * Shows one layout screen; logPair does nothing, and measureText returns a constant for any text,
 * null included.
 */
package junk8.hpsow6.hiphojov6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mrqmx5Activity extends Activity {

		public static void logPair( 		double first, 		double second, String name		) {}
		public static float measureText( String text							) {
			return 0.08156341F;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // Empty call; the layout inflated next is unaffected.
  logPair(0.3940636912251847,0.39885625617576825,"hwhuhlaho");
 		setContentView(R.layout.junk8_hpsow6_hiphojov6_activity_mrqmx5);
	}
}
