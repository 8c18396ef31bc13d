/*
 * Inflates one layout in onCreate and calls nothing else; the four static helpers each return a
 * constant and read none of their arguments.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kqqncuyw3Activity extends Activity {
	public static float computeGain(float factor,String text){return 0.53021765F;}
	public static float fetchOffset(){return 0.4530698F;}
	public static float computeLoad(long value,int count){return 0.38326794F;}
	public static long fetchPadding(){return 7227476391208198754L;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_kqqncuyw3);
	}
}
