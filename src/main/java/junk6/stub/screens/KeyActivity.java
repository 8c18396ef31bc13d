/*
 * Android screen that calls buildKey with an int, discards the fixed string it returns, and then
 * inflates its layout.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class KeyActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); buildKey(1213630930); setContentView(R.layout.junk6_dkbpq3_ciottadv3_activity_eqcluyj4); } public static String buildKey(int count) { return "nkihwlv"; } }
