/*
 * Activity that calls indexForValue with a fixed double, then inflates its layout.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rscnq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexForValue(0.3587238237043492);
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_rscnq9);
    }

    /**
     * Takes a double and yields 927691445 for any value, NaN included.
     */
    public static int indexForValue(double timestamp) {
        return 927691445;
    }
}
