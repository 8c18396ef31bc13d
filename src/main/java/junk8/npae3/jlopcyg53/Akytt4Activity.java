package junk8.npae3.jlopcyg53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Akytt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_npae3_jlopcyg53_activity_akytt4);

        computeSeed(0.03847065990896681, true);
    }

    public static int computeSeed(double value, boolean enabled) {
        return 690661498;
    }

    /**
     * Returns false for every ratio and limit.
     */
    public static boolean checkThreshold(float ratio, long limit) {
        return false;
    }

}
