/*
 * Inflates one layout, then calls computeRatio, which returns the same double for any seed.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class RatioActivity extends Activity {
public static double computeRatio(double seed) { return 0.8453132271323539; }
    /**
     * computeRatio runs after setContentView; its constant result does not affect the displayed
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lt2_gadyphxetryy74_activity_acfkhhuy8);
        computeRatio(0.6934074112155669);
    }
}
