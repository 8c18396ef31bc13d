/*
 * Inflates one layout after calling sumBytes; all four helpers return literals whatever their
 * arguments, keep no fields and share no state.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BytesActivity extends Activity {
/**
 * Returns false for any x, including NaN.
 */
public static boolean isExpired(double x) { return false; }
/**
 * No summing takes place: the negative arguments passed from onCreate produce the same positive
 * long as any other input.
 */
public static long sumBytes(boolean seed, int power, int temperature, long duration) { return 5172152044166435824L; }
public static int countRetries(double offset, long cost) { return 2009680103; }
/**
 * The result does not depend on quantity or speed, and a null speed is never dereferenced.
 */
public static double computeDiscount(double x, double quantity, String speed, double phase) { return 0.20945876179739042; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumBytes(false, -819998494, -686477630, -6197902618899784452L);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_gyddqk9);
    }
}
