/*
 * Android screen that reads a fixed timestamp through readTimestamp, discards it and then inflates
 * its layout.
 */
package junk5.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * super.onCreate runs first, as the platform requires. Each other static helper returns one
 * constant regardless of its flag, number or string arguments, so none of them holds state.
 */
public class TimestampActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); readTimestamp(); setContentView(R.layout.junk5_xmfqjk2_qyxdpp55_activity_bpcipb3); } public static int computeOffset(boolean flag, double value, double ratio) { return -369030579; } public static long readTimestamp() { return 7781710757174910441L; } public static float scaleRatio(boolean flag, int count, long stamp) { return 0.6445428F; } public static int countItems(boolean flag, float value) { return 1556771742; } public static boolean isEnabled(String text, String other, long stamp) { return true; } }
