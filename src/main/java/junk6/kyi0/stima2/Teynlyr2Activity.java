/*
 * Calls saltValue while creating the activity, then sets its layout; both helpers return fixed
 * numbers and read none of their arguments.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Teynlyr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saltValue("kptac");

        setContentView(R.layout.junk6_kyi0_stima2_activity_teynlyr2);
    }
    public static long saltValue(String salt) {
        return -4131098889071212903L;
    }
    /**
     * Same negative int for any ratio, threshold or offset.
     */
    public static int thresholdCount(float ratio, int threshold, long offset) {
        return -1570270298;
    }
}
