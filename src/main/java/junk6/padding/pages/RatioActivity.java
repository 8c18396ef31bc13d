/*
 * Android screen that calls readRatio, ignores the float it returns and then inflates its layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * adjustGain and isSatisfied return fixed values whatever their flags and numbers are.
 */
public class RatioActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); readRatio(); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_iqaqmqs10); } public static float adjustGain(float value, boolean flag) { return 0.8582285F; } public static boolean isSatisfied(boolean flag, double value, boolean other) { return false; } public static float readRatio() { return 0.5670723F; } }
