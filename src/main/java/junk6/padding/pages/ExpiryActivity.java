/*
 * Android screen that calls isExpired, ignores its answer and inflates its layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * isExpired returns true for any stamp and value. baseRate, scaleByFlag and buildMessage also
 * return fixed results, so flags and counts never affect their output.
 */
public class ExpiryActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isExpired(-511862168891100362L, 0.7797089F); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_twneymuq3); } public static double baseRate() { return 0.6928450985841426; } public static double scaleByFlag(boolean flag) { return 0.9655403581497779; } public static boolean isExpired(long stamp, float value) { return true; } public static String buildMessage(boolean flag, boolean other, double value, int count) { return "qdqubfnmq"; } }
