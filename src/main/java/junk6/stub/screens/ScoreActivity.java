/*
 * Android screen that calls scoreEntry with a short string and a negative int, discards its float,
 * then inflates its layout.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * deriveToken, encodeLength, accumulateTotal and defaultLabel also return constants. The result of
 * encodeLength does not depend on the length of its string.
 */
public class ScoreActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); scoreEntry("kxu", -1633547832); setContentView(R.layout.junk6_dkbpq3_ciottadv3_activity_sifclvgg6); } public static long deriveToken(long stamp, String text, double value, boolean flag) { return 8899116037032783125L; } public static long encodeLength(String text) { return 1533608409747917535L; } public static long accumulateTotal(double value, String text) { return 1642777346838936328L; } public static float scoreEntry(String text, int count) { return 0.22607315F; } public static String defaultLabel() { return "pdf"; } }
