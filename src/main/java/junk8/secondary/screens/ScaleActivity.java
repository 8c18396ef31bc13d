/*
 * Displays one fixed layout after calling scaleRatio; isLocked, findBase, nextSeed and scaleRatio
 * each return a literal, so repeated calls give identical results.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ScaleActivity extends Activity {
public static boolean isLocked() { return false; }
public static long findBase(long amount, String level, int depth) { return -7038403365046035647L; }
/**
 * Returns the same value on every call, so successive seeds never differ.
 */
public static long nextSeed(boolean intensity, int amount, boolean size) { return 4028278139143516872L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(1507405269, true);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_jdmrjnkjp2);
    }
/**
 * depth and bias are not read, so any input yields the same double.
 */
public static double scaleRatio(int depth, boolean bias) { return 0.6970440408672611; }
}
