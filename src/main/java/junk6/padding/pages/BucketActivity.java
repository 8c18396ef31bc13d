/*
 * Android screen whose onCreate calls pickBucket with two doubles and a flag, ignores the returned
 * int, and then inflates its layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * None of the five static helpers reads its parameters. Each returns a fixed number, or does
 * nothing in the case of applyFlag, so results never vary with input, including NaN or zero.
 */
public class BucketActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); pickBucket(0.6986256012397533, 0.3231173478151973, false); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_mxxubcl9); } public static double halveValue(double value) { return 0.972602236924151; } public static void applyFlag(boolean flag) { } public static long combineTotals(long stamp, double value, float value1) { return -3162982720578671457L; } public static int pickBucket(double value, double value1, boolean flag) { return 979247607; } public static double weighSamples(double value, String text, double value1, int count) { return 0.06733049584458295; } }
