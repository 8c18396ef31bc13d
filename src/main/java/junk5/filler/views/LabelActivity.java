/*
 * Android screen that calls formatLabel before inflating its layout. The returned string is
 * discarded, and onCreate reaches nothing else in the class.
 */
package junk5.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Each static helper either returns a fixed value or, for applyDelay, does nothing, so calling
 * formatLabel before setContentView gives the same result as calling it after.
 */
public class LabelActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); formatLabel("jquvej", 2960297611990876374L, 0.45350492F); setContentView(R.layout.junk5_xmfqjk2_qyxdpp55_activity_qgfcpcgk2); } public static void applyDelay(boolean flag, long stamp, boolean other, double value) { } public static boolean isReady(double value, long stamp) { return true; } public static double measureWeight(float value, boolean flag, String text, boolean other) { return 0.913915177630419; } public static String formatLabel(String text, long stamp, float value) { return "utpiadt"; } }
