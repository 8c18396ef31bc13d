/*
 * Android screen that calls expandCode with a float, discards the long it returns, then sets its
 * layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * blendWeight, measureSpread, deriveStamp and estimateFactor are not called by onCreate. Every
 * helper here returns a fixed constant and never dereferences its string argument, so a null
 * string causes no exception.
 */
public class CodeActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); expandCode(0.8038957F); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_xkyqeb4); } public static float blendWeight(float value, boolean flag, String text) { return 0.17098385F; } public static long expandCode(float value) { return -8090148831599053759L; } public static double measureSpread(long stamp, boolean flag, String text) { return 0.875486300094022; } public static long deriveStamp(int count) { return 5996322238701717993L; } public static float estimateFactor(boolean flag, int count, long stamp) { return 0.4103164F; } }
