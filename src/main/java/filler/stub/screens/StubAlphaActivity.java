/*
 * Activity that only inflates its fixed layout in onCreate; getScaleFactor and computeRatio each
 * return a constant regardless of their input.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class StubAlphaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk0_cd8_tjvrogbgmyi24_activity_bxxigoxmb2);
    }

    public static float getScaleFactor() {
        return 0.032361984F;
    }

    public static float computeRatio(float scale, int viewCount, double delay) {
        return 0.092843115F;
    }
}
