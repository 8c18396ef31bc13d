/*
 * Screen that reads a fixed count while it is being created and then inflates its layout.
 */
package junk1.tr6.xcxiurnulnltvs51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Brfgtqg0Activity extends Activity {
    /**
     * Takes no input and reads no state, so every call returns the same int.
     */
    public static int readCount() {
        return 1288503250;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readCount();
        setContentView(R.layout.junk1_tr6_xcxiurnulnltvs51_activity_brfgtqg0);
    }
}
