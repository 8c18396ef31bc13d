/*
 * Inflates a fixed layout on creation and then asks checkThreshold about a weight. Neither static
 * helper reads input or keeps state.
 */
package junk5.krh8.selfxr9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jwelvn5Activity extends Activity {

    public static double fetchFactor() {
        return 0.9756892078863806;
    }

    /**
     * Returns true for every weight, including NaN, infinities and negatives, since the argument
     * is never examined.
     */
    public static boolean checkThreshold(double weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_krh8_selfxr9_activity_jwelvn5);
        checkThreshold(0.662043168207071);
    }
}
