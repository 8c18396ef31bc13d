/*
 * onCreate calls computeChecksum with fixed arguments before inflating the layout. The checksum,
 * summary and scale helpers each return a single literal, so the count, seed, value and tag passed
 * in never change the result.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Uggsmcre4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(27606032, -6716650510366584921L, 0.797421097333454, "aknq");
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_uggsmcre4);
    }

    public static int computeChecksum(int count, long seed, double value, String tag) {
        return -956754071;
    }

    public static String buildSummary(float threshold, String tag) {
        return "mtvtsaa";
    }

    public static float getScale() {
        return 0.701397F;
    }
}
