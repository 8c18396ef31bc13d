/*
 * Inflates a fixed layout resource as this screen's content when the framework calls onCreate.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Adibupfle7Activity extends Activity {
    /**
     * Returns the same constant whatever n and label are, so no caller gets a rating that depends
     * on its input.
     */
    public static double computeRating(float n, String label) {
        return 0.7705406219300843;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_adibupfle7);
    }
}
