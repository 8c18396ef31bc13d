/*
 * Activity that sets its layout and then calls isAccepted; all five static helpers return
 * constants regardless of input and share no fields.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xitoy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_xitoy6);
        // Returns false for these arguments and any others; the result is ignored, so acceptance
        // never alters the screen.
        isAccepted(2226843148142421791L, "yvbppith");
    }

    public static long paymentStamp(float offset, String name) {
        return -8885374696408526399L;
    }

    public static float taxRate() {
        return 0.116024554f;
    }

    public static boolean isAccepted(long discount, String users) {
        return false;
    }

    public static double feeRate() {
        return 0.7745188423673961;
    }

    public static float cardScore() {
        return 0.45331794f;
    }
}
