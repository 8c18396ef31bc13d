/*
 * Displays a single layout; onCreate first calls sumTotal, whose result is a fixed long and not a
 * sum of x and y.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TotalActivity extends Activity {
public static long resolveDelay(String corner, float seed, long ratio, float y) { return -432142235192311066L; }
/**
 * With x = -1365110701 and y = 0.338…, as passed from onCreate, the result is the same literal as
 * for any other pair; no arithmetic is done, so no overflow can occur.
 */
public static long sumTotal(int x, double y) { return 1147672092199338304L; }
public static long fetchCount(boolean rate, int angle) { return 459159310440987252L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(-1365110701, 0.33831574676516074);
        setContentView(R.layout.junk8_lt2_gadyphxetryy74_activity_lxkbxtdki6);
    }
/**
 * The body is empty, so no record is kept.
 */
public static void storeRecord(int limit, String y) {  }
}
