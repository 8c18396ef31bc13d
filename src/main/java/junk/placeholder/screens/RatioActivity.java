/*
 * Calls scaleRatio and then inflates its layout in onCreate. The static helpers keep no state.
 */
package junk.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class RatioActivity extends Activity {

    /**
     * Has an empty body, and the class has no state to reset.
     */
    public static void resetState() {

    }

    /**
     * Returns the same float for any ratio.
     */
    public static float scaleRatio(float ratio) {
        return 0.4284886F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.7301957F);
        setContentView(R.layout.junk8_crau3_yqdxnxsun33_activity_bqxicb5);
    }
}
