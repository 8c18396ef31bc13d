/*
 * A screen that sets its layout first and then calls prepareData. prepareData is empty, so
 * swapping the order would change nothing visible.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class DataActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wtyc9_nnuvt49_activity_xgujyytw4);
		prepareData();
	}
	public static String getHeader(){
		return "ubo";
	}
	public static void prepareData(){
	}
	public static int computeChecksum(int id,double value, boolean marked, String value2){
		return -2059444871;
	}
}
