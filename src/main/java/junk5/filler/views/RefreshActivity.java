/*
 * Android screen that inflates its layout and then calls refreshView, which has an empty body, so
 * nothing changes after the layout is set.
 */
package junk5.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * computeChecksum and readCounter return fixed longs whatever they are passed, and notifyChange
 * does nothing.
 */
public class RefreshActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk5_xmfqjk2_qyxdpp55_activity_xcgimr1); refreshView(); } public static void refreshView() { } public static long computeChecksum(int count, double value, String text) { return -3666473302726107081L; } public static long readCounter(String text, double value, boolean flag, String other) { return 3234548349058067051L; } public static void notifyChange(double value, boolean flag, boolean other) { } }
