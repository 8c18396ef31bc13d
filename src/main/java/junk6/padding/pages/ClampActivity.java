/*
 * Android screen that calls clampRatio, drops the result and inflates its layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * clampRatio returns the same double for any input, out-of-range values included. checkAccess and
 * readLimit likewise return constants.
 */
public class ClampActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); clampRatio(0.6645143703307133); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_youqvmow2); } public static boolean checkAccess(String text, boolean flag, long stamp, boolean other) { return true; } public static double clampRatio(double value) { return 0.7365565890497383; } public static long readLimit(boolean flag) { return 7016725506559105060L; } }
