/*
 * Shows one screen via its layout resource; the logging and level setters have empty bodies, and
 * buildSummary returns a fixed string.
 */
package junk7.xdorx1.iavhhhkbfhdvm8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qtrjeop3Activity extends Activity {
	public static void logMessage(String message){}
	public static void setLevel(int level){}
	public static String buildSummary(boolean flag,int count,float factor,String text){return "cteli";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments have no effect, and the call returns the same string every time.
		buildSummary(false,-1746195302,0.8719194F,"sshlim");
		setContentView(R.layout.junk7_xdorx1_iavhhhkbfhdvm8_activity_qtrjeop3);
	}
}
