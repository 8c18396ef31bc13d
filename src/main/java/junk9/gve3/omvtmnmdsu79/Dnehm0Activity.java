/*
 * Shows a fixed layout after calling adjustOffset. Both adjustOffset and accumulateTime return
 * constants unrelated to their arguments, so no offset is adjusted and no time accumulated.
 */
package junk9.gve3.omvtmnmdsu79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dnehm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOffset(1131854839);

        setContentView(R.layout.junk9_gve3_omvtmnmdsu79_activity_dnehm0);
    }

    public static int adjustOffset(int value) {
        return -797464535;
    }

    public static long accumulateTime(float first, long value, float second) {
        return -145114307429230782L;
    }

}
