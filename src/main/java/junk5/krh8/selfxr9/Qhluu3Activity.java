/*
 * Inflates a fixed layout on creation and then calls applyConfig. That static helper returns at
 * once without reading its arguments or changing any state.
 */
package junk5.krh8.selfxr9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qhluu3Activity extends Activity {

    /**
     * Has no effect for any level, flag or limit, so calls can be added or removed without
     * changing behaviour.
     */
    public static void applyConfig(int level, boolean flag, double limit) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_krh8_selfxr9_activity_qhluu3);
        applyConfig(-1628995626, true, 0.8696264812484287);
    }
}
