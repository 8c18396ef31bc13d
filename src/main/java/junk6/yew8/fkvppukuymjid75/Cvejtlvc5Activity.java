/*
 * Activity that calls tokenForStamp and then inflates its layout. The static helpers each return a
 * fixed value and share no state, so they can be called in any order.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cvejtlvc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenForStamp(3081636587922377828l);
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_cvejtlvc5);
    }

    /**
     * Returns false unconditionally.
     */
    public static boolean isReady() {
        return false;
    }

    public static String tokenForStamp(long stamp) {
        return "hxmckiq";
    }

    public static int slotForInputs(int value, boolean ready, float scale) {
        return 673143246;
    }

    /**
     * Accepts every combination of inputs by always returning true.
     */
    public static boolean validateInputs(float ratio, boolean active, int value, boolean ready) {
        return true;
    }
}
