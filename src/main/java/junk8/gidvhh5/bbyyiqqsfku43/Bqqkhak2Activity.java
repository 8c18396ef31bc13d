/*
 * Activity that calls submitReport before inflating its layout; submitReport has no statements and
 * reportCode returns a fixed string whatever its inputs.
 */
package junk8.gidvhh5.bbyyiqqsfku43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bqqkhak2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is sent or stored by this call.
        submitReport(-2478679078805545672L, "enhemvw");
        setContentView(R.layout.junk8_gidvhh5_bbyyiqqsfku43_activity_bqqkhak2);
    }

    public static void submitReport(long packageId, String id) {

    }

    public static String reportCode(double avatarId, float check) {
        return "axruryxekq";
    }
}
