/*
 * Android screen that inflates its layout, then calls calculateDeadline and discards the long it
 * returns.
 */
package junk5.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * calculateDeadline returns the same constant for any floats and stamp, so the screen's state
 * depends only on the layout.
 */
public class DeadlineActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk5_xmfqjk2_qyxdpp55_activity_xxndw0); calculateDeadline(0.625633F, 0.91355324F, -7144564199374348926L, 0.3522647F); } public static long calculateDeadline(float value, float ratio, long stamp, float value1) { return -9084670991219058358L; } }
