/*
 * Screen that checks a string with a helper that answers false, then shows its layout.
 */
package junk1.tmjxuy9.qkfsaqvykcvrs58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mcdabv1Activity extends Activity {
    /**
     * Gives false for any string, null included, because the parameter is never read.
     */
    public static boolean isReady(String str) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady("ergs");
        setContentView(R.layout.junk1_tmjxuy9_qkfsaqvykcvrs58_activity_mcdabv1);
    }
}
