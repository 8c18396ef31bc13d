/*
 * A screen that calls isActive before setting its layout. isActive always yields true, but the
 * value is dropped, and the remaining helpers are constants or empty bodies.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class StatusActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk0_uduwxl8_refxnoachq67_activity_xpxibh0);
	}
	public static boolean isVisible(){
		return false;
	}
	public static int mapCode(long count, int priority){
		return -530408362;
	}
	public static void notifyChange(double score){
	}
	public static boolean isActive(){
		return true;
	}
	public static void clearCache(){
	}
}
