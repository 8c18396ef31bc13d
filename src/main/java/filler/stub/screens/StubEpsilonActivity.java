/*
 * Activity that inflates a fixed layout and then calls computeWeight; every static helper returns
 * a fixed value, so isReady is always false and computeWeight, getLevel and computeOffset give the
 * same result for any input.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class StubEpsilonActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cd8_tjvrogbgmyi24_activity_qrngxp1);
        computeWeight(4250907583861283649L, -1920465222);
    }

    public static boolean isReady() {
        return false;
    }

    public static double computeWeight(long value, int version) {
        return 0.6382456162732941;
    }

    public static int getLevel(double metric) {
        return 895003377;
    }

    public static double computeOffset(float a, float b, int x, int y) {
        return 0.0805048025052244;
    }
}
