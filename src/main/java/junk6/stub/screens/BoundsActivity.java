/*
 * Android screen that calls updateBounds before inflating its layout.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * updateBounds has an empty body, and checkLimit returns true for any stamp and count, so no
 * bounds are stored or checked.
 */
public class BoundsActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); updateBounds(0.6923380494697742, 0.7263313302732727, true); setContentView(R.layout.junk6_dkbpq3_ciottadv3_activity_ujepprw0); } public static void updateBounds(double value, double value1, boolean flag) { } public static boolean checkLimit(long stamp, int count) { return true; } }
