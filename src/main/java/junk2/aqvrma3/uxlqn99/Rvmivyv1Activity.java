/*
 * Screen that reads a progress value while it is being created and then inflates its layout.
 */
package junk2.aqvrma3.uxlqn99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rvmivyv1Activity extends Activity {
    /**
     * The long argument does not affect the result, which is one fixed negative long.
     */
    public static long computeProgress(long j) {
        return -1509101400439354028L;
    }

    /**
     * Returns the same double on every call.
     */
    public static double readProgress() {
        return 0.913217857120524d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readProgress();
        setContentView(R.layout.junk2_aqvrma3_uxlqn99_activity_rvmivyv1);
    }
}
