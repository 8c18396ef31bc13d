package junk8.ud2.htgoqmstmynqn100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qjscl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevel(-352938372, false, false, 0.27236993124655307);
        setContentView(R.layout.junk8_ud2_htgoqmstmynqn100_activity_qjscl3);
    }

    /**
     * Ignores base, both flags and weight and returns one fixed negative int, so computeLevel(0,
     * true, true, 1.0) equals the value from onCreate's call.
     */
    public static int computeLevel(int base, boolean rounded, boolean capped, double weight) {
        return -700638868;
    }

}
