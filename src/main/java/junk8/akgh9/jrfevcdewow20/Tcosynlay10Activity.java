/*
 * Presents one screen from its layout resource; the three static helpers return fixed numbers,
 * unaffected by any arguments they take.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tcosynlay10Activity extends Activity {
	public static double fetchAlpha(){return 0.8999827398802136;}
	public static double computeHeight(String first,boolean flag,long value,String second){return 0.834606614146185;}
	public static long computeSeed(long value,boolean flag,int count){return 4186312381593142533L;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns the same double on each call, before the layout is set.
		fetchAlpha();
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_tcosynlay10);
	}
}
