/*
 * Calls logMessage, an empty method, with fixed arguments and then inflates its layout. scaleRatio
 * returns one constant whatever flag_y is, and it is not called here.
 */
package junk6.xia7.qyukqlekdjvyo5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pdknyfcxc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                logMessage(0.19331265938844444, 0.4845443104080689, "wwxogagk");
setContentView(R.layout.junk6_xia7_qyukqlekdjvyo5_activity_pdknyfcxc4);
    }

    public static void logMessage(double len_b, double depth_y, String nameX) {
    }

    public static double scaleRatio(boolean flag_y) {
        return 0.8273439395886064;
    }
}
