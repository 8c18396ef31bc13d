/*
 * Inflates one layout after calling computeOffset, which, like getMargin, returns a literal.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ComputedOffsetActivity extends Activity {
public static float getMargin(int cost) { return 0.20448828F; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-3284030538103682994L);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_ucydr0);
    }
/**
 * Returns the same positive long for any amount; the negative value passed from onCreate is not
 * used in any arithmetic.
 */
public static long computeOffset(long amount) { return 78897490557281924L; }
}
