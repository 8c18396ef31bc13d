/*
 * Android screen that calls selectMode with a flag, a float and a short string, discards the int
 * it returns, then inflates its layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * All four helpers return constants independent of their arguments, so selectMode yields the same
 * mode on every launch.
 */
public class ModeActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); selectMode(false, 0.8273169F, "ima"); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_hvnpdvjxp7); } public static int selectMode(boolean flag, float value, String text) { return 604245630; } public static double computeRate(long stamp, boolean flag) { return 0.8273594561942019; } public static long generateSeed(boolean flag, float value, String text, long stamp) { return 14009602717318791L; } public static String renderHeader(double value, String text, String other) { return "jfsyebvi"; } }
