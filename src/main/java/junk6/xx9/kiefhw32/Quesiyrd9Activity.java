/*
 * Activity that inflates its layout, then calls baseWeight, which returns a constant and changes
 * nothing.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Quesiyrd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_quesiyrd9);
        baseWeight();
    }

    /**
     * Returns 0.8672081473823313 for any pair and ratio; no addition is done, so int overflow
     * cannot occur.
     */
    public static double sumForPair(int first, int second, double ratio) {
        return 0.8672081473823313;
    }

    public static double baseWeight() {
        return 0.39692469874649094;
    }
}
