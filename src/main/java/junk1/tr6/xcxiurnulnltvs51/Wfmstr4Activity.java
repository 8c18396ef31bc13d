/*
 * Screen that loads an icon name while it is being created and then sets its layout.
 */
package junk1.tr6.xcxiurnulnltvs51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wfmstr4Activity extends Activity {
    /**
     * Returns the same string literal on every call.
     */
    public static String loadIconName() {
        return "sbqlj";
    }

    /**
     * Reads neither the float nor the long and returns one negative int.
     */
    public static int computeSize(float f, long j) {
        return -771871371;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadIconName();
        setContentView(R.layout.junk1_tr6_xcxiurnulnltvs51_activity_wfmstr4);
    }
}
