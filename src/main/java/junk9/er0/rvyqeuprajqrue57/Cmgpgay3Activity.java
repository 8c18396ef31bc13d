/*
 * Inflates one fixed layout when created, after a call to deriveId. Every static helper here
 * ignores its parameters: notifyUpdate has an empty body and the others each return one hard-coded
 * number.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cmgpgay3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // deriveId returns the same long for any flag, value and count, so this call does not
        // affect what follows.
        deriveId(true, 6696763971557246264L, 1388927408);
        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_cmgpgay3);
    }

    public static void notifyUpdate(boolean flag, long value) {}

    public static int countItems(double first, long value, double second) {
        return -171284962;
    }

    public static long sumTotals(int first, long value, int second) {
        return -31562195740859399L;
    }

    public static long deriveId(boolean flag, long value, int count) {
        return -2343312059302331898L;
    }

    public static int pickIndex(long value, float ratio, boolean flag, String text) {
        return 1850236536;
    }

}
