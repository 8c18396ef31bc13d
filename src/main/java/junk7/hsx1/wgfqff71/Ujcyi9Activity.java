/*
 * Calls applyBias, then shows its layout; applyBias does nothing and spanOf returns a fixed
 * negative long.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ujcyi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyBias has an empty body, so no bias is set before the layout.
        applyBias(true,0.9409611509953483);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_ujcyi9);
    }

    public static void applyBias(boolean safe, double ratio) {}

    /**
     * weight and span are not read.
     */
    public static long spanOf(float weight, float span) {
        return -8742572309500709804L;
    }
}
