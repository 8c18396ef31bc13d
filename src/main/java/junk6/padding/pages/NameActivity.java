/*
 * Android screen that calls defaultName, drops the fixed string it returns, and then inflates its
 * layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * defaultLimit likewise returns one fixed int and takes no input.
 */
public class NameActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); defaultName(); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_uvtuvk1); } public static int defaultLimit() { return -1096753392; } public static String defaultName() { return "ibgfnat"; } }
