/*
 * Android screen whose onCreate only calls the superclass and inflates its layout.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * weighValue, nextSequence and averageLevel are not called by onCreate. Each returns one fixed
 * value, so repeated nextSequence calls give the same long.
 */
public class SequenceActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk6_dkbpq3_ciottadv3_activity_uglhqkmyg2); } public static float weighValue(float value, boolean flag, long stamp, long stamp1) { return 0.9279223F; } public static long nextSequence() { return 6063035308943218353L; } public static float averageLevel(int count, double value) { return 0.5169753F; } }
