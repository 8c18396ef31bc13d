/*
 * Android screen whose onCreate only calls the superclass and inflates its layout.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Its four static helpers are not called by onCreate. currentTicks, hashSlot, mixSeed and
 * sampleGain each return one fixed value for any input.
 */
public class TicksActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk6_dkbpq3_ciottadv3_activity_ppuvk5); } public static long currentTicks() { return -6850411934950809744L; } public static int hashSlot(long stamp) { return 395127800; } public static long mixSeed(int count, float value, int count1) { return 6966954121739109491L; } public static float sampleGain() { return 0.042907596F; } }
