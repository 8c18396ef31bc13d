/*
 * An activity that calls a tax calculation with fixed text and timestamps, discards the result and
 * then sets its layout. The helpers ignore their inputs.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fyvpwog11Activity extends Activity {

    public static String describe(double value, boolean flag) {
        return "qiokwxwmj";
    }

    /**
     * Has an empty body, so no listener is told of any change.
     */
    public static void notifyChange(double value, int count) {
    }

    /**
     * Returns the same double whether start is before or after end, and text is not read.
     */
    public static double calculateTax(String text, long start, long end) {
        return 0.4320567848242475;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped, and nothing here depends on it.
        calculateTax("vuiuyxixk", 3070890152890301972L, 817666427453677486L);
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_fyvpwog11);
    }
}
