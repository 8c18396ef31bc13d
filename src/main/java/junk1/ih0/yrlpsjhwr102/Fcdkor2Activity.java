/*
 * An activity whose onCreate calls an empty refresh step and then inflates its layout. Of its
 * helpers, one returns a constant rate and two do nothing.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fcdkor2Activity extends Activity {

    /**
     * Returns the same float even for null text or a zero count.
     */
    public static float sampleRate(String text, int count, boolean flag) {
        return 0.7407854F;
    }

    /**
     * Has an empty body, so no event is recorded anywhere.
     */
    public static void logEvent(String text, int count, boolean flag, long stamp) {
    }

    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_fcdkor2);
    }
}
