/*
 * Shows one fixed layout on creation after a lookupTimestamp call. The helpers either return
 * literals or, in the case of updateStatus, do nothing; none reads its arguments or shares state.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TimestampActivity extends Activity {
/**
 * Returns the same long for any offset string, null included.
 */
public static long lookupTimestamp(String offset) { return 1624143182284605721L; }
public static String formatTag(int amplitude, double range) { return "hcutrr"; }
public static float measureWeight(int delta, int count, double offset, String x) { return 0.40070945F; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTimestamp("okiyi");
        setContentView(R.layout.junk8_lt2_gadyphxetryy74_activity_gnrtttlg4);
    }
/**
 * Returns the same float for any intensity, including NaN or infinity.
 */
public static float scaleFactor(double intensity) { return 0.6956724F; }

public static void updateStatus(String label, float padding, boolean min) {  }
}
