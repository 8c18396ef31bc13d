/*
 * An activity that calls computeLabel during onCreate before setting its layout; the helper
 * returns a fixed string whatever it receives.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Iidiwvh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabel(0.08816324896962735, true, 0.48117566F, "ayq");
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_iidiwvh4);
    }

    /**
     * None of the four parameters is read, so a null text argument cannot cause an exception here.
     */
    public static String computeLabel(double value, boolean flag, float ratio, String text) {
        return "mpsxf";
    }
}
