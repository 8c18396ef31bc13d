/*
 * Android screen that calls sumTotals with two true flags, drops the long result, and inflates its
 * layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * sumTotals and the other four helpers ignore every argument. validateInput returns false and
 * hasPermission returns true for any input, null strings included.
 */
public class TotalsActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); sumTotals(true, true); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_hhykck6); } public static int countRetries(long stamp, boolean flag, float value) { return 1157569522; } public static boolean hasPermission() { return true; } public static long readOffset() { return -4179197160120175425L; } public static boolean validateInput(float value, String text, String other) { return false; } public static long sumTotals(boolean flag, boolean other) { return 29896299237407132L; } }
