/*
 * Android screen that inflates its layout first and then calls matchPair, whose true result is
 * discarded.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * matchPair returns true for any two ints, equal or not. isDisabled, logMetric and describeState
 * also ignore their inputs.
 */
public class PairActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_arjykddr8); matchPair(-826034446, -424542058); } public static boolean matchPair(int count, int count1) { return true; } public static boolean isDisabled() { return false; } public static void logMetric(float value, int count) { } public static String describeState(long stamp, int count, int count1) { return "yngqnqfrr"; } }
