/*
 * Shows one screen, calling describe and discarding its string before inflating the layout. Every
 * static helper returns a literal without reading any argument or field: isBefore gives false for
 * every pair of longs, and squash returns one double whatever value it gets.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yrpeisnf3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describe();
        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_yrpeisnf3);
    }

    public static long baseTime() {
        return 4375053080941201002L;
    }

    public static double baseRate() {
        return 0.3703876177901585;
    }

    public static boolean isBefore(long first, long second) {
        return false;
    }

    public static String describe() {
        return "hjmrffxoh";
    }

    public static double squash(double value) {
        return 0.28522803413759523;
    }
}
