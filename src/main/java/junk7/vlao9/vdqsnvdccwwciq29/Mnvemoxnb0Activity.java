/*
 * An activity that calls computeSignature before setting its layout in onCreate. Each of the five
 * static helpers returns a literal without reading its parameters, so the results do not depend on
 * input.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mnvemoxnb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSignature(-8945629525900077801L, 0.3940122F);
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_mnvemoxnb0);
    }

    /**
     * No hashing takes place: the same int comes back for any text, including null, and for any
     * counts.
     */
    public static int computeHash(String text, int count, int otherCount) {
        return 1508108873;
    }

    public static int computeSlotCount(int count, long number, int otherCount, float ratio) {
        return 402431206;
    }

    public static boolean isRunning(boolean flag) {
        return true;
    }

    /**
     * Ignores both the number and the ratio, and returns one fixed string.
     */
    public static String computeSignature(long number, float ratio) {
        return "bwflv";
    }

    /**
     * Returns the same long for any text.
     */
    public static long computeExpiry(String text) {
        return -5801414456387908269L;
    }
}
