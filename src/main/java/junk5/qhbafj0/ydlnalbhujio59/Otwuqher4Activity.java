/*
 * Shows a fixed layout when created; readThreshold returns a double constant and isAllowed returns
 * false for every input.
 */
package junk5.qhbafj0.ydlnalbhujio59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Otwuqher4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAllowed always returns false here, so nothing is gated by this call.
        isAllowed(2075655640, "ccuiduydrx");

        setContentView(R.layout.junk5_qhbafj0_ydlnalbhujio59_activity_otwuqher4);

    }

    public static double readThreshold() {
        return 0.06263848556683949;
    }

    public static boolean isAllowed(int dataRate, String swipeNote) {
        return false;
    }

}
