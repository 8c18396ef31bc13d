/*
 * Android screen that shows one layout resource and runs a static helper whose result it throws
 * away.
 */
package junk5.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Both helpers ignore their arguments and return fixed constants, so the estimateCost call after
 * setContentView changes nothing on screen.
 */
public class CostActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk5_xmfqjk2_qyxdpp55_activity_yreydvwjo4); estimateCost("xrpfxnjo", 0.5132566958826077, 0.6507070449121002, -904283279); } public static long estimateCost(String text, double value, double ratio, int count) { return 2018235225070659040L; } public static float pickScore(boolean flag, double value) { return 0.69676286F; } }
