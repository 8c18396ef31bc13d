/*
 * Android screen that calls resetCounters with one int and two longs, then inflates its layout.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * resetCounters is empty, so no counter changes. lookupIndex, fetchTicket and measureRatio return
 * fixed numbers whatever flags or values they get.
 */
public class CounterActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); resetCounters(1513541338, -1601349392897217142L, 4692096717397838092L); setContentView(R.layout.junk6_dkbpq3_ciottadv3_activity_aoewjdvh3); } public static void resetCounters(int count, long stamp, long other) { } public static int lookupIndex(boolean flag, float value, long stamp, float value1) { return -2095923618; } public static long fetchTicket(boolean flag, boolean other) { return -753532645461485620L; } public static float measureRatio(boolean flag, boolean other) { return 0.050785303F; } }
