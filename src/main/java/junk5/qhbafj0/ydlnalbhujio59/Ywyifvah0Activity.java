/*
 * Shows a fixed layout when created; resetTimer has an empty body and readOpacity returns a float
 * constant.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ywyifvah0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_ywyifvah0);
        // Runs after the layout is set and changes no state.
        resetTimer(0.30028255958916483);
    }

    public static void resetTimer(double intensity) {}

    public static float readOpacity() {
        return 0.20299721f;
    }

}
