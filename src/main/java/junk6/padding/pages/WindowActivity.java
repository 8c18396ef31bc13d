/*
 * Android screen that calls computeWindow with a string, a flag and a float, ignores the long
 * result, and inflates its layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class WindowActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeWindow("wlohsma", true, 0.6936858F); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_rngdxi11); } public static long computeWindow(String text, boolean flag, float value) { return 1222844055907499026L; } }
