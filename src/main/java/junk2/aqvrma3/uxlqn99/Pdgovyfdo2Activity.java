/*
 * Screen that calls an empty press handler with a fixed string and then shows its layout.
 */
package junk2.aqvrma3.uxlqn99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pdgovyfdo2Activity extends Activity {
    /**
     * The body is empty, so any string, null included, is accepted with no effect.
     */
    public static void onPress(String str) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        onPress("utyh");
        setContentView(R.layout.junk2_aqvrma3_uxlqn99_activity_pdgovyfdo2);
    }
}
