/*
 * Android screen that calls loadFactor, which returns one fixed float, ignores that value and then
 * inflates its layout.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class LoadFactorActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); loadFactor(); setContentView(R.layout.junk6_dkbpq3_ciottadv3_activity_hlohmfbrh1); } public static float loadFactor() { return 0.83417225F; } }
