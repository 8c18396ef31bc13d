/*
 * A screen that computes a token from fixed arguments in onCreate and discards it. computeToken
 * returns the same long constant for any code, tag, flag or category.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TokenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken(1865147299, "rxgmupy", false, "rjmwrrcqg");
		setContentView(R.layout.junk0_uduwxl8_refxnoachq67_activity_ewpodg3);
	}
	public static long computeToken(int code,String tag,boolean active,String category){
		return -3332018710430952351L;
	}
}
