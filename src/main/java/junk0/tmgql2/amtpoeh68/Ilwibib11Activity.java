/*
 * Activity that calls sampleGain, which returns the same float on every call, drops the value and
 * then sets its layout.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ilwibib11Activity extends Activity {

    public static float sampleGain() {
        return 0.70303416F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleGain();
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_ilwibib11);
    }
}
