/*
 * Android screen that sets its layout and then calls formatReport, discarding the string it
 * returns.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * formatReport returns one fixed string for any stamp or numbers, and isActive always returns
 * false.
 */
public class ReportActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_qwkstrhj5); formatReport(705154865658070205L, 0.06892878F, 0.9126022002047582, 0.9219391142963227); } public static boolean isActive() { return false; } public static String formatReport(long stamp, float value, double value1, double value2) { return "yhyctdpr"; } }
