/*
 * An activity that only inflates its layout on creation. Its three static helpers return fixed
 * strings or a fixed long and are not called from onCreate.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wwuquomnm3Activity extends Activity {

    /**
     * Every stamp gives the same label.
     */
    public static String labelFor(long stamp) {
        return "dyix";
    }

    /**
     * value is not encoded, and the same string comes back for any input.
     */
    public static String encodeUnit(double value) {
        return "rtrkqmsq";
    }

    public static long getOffset() {
        return 7507709857763671484L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_wwuquomnm3);
    }
}
