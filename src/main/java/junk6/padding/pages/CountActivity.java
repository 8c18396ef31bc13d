/*
 * Android screen that calls defaultCount, which always returns the same negative int, ignores that
 * value and inflates its layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CountActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); defaultCount(); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_vugfp12); } public static int defaultCount() { return -1986969605; } }
