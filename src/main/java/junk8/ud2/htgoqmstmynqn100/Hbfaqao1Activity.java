package junk8.ud2.htgoqmstmynqn100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hbfaqao1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValidSample(-8443064305249978277L, 0.060054766183813335, 1800713651);
        setContentView(R.layout.junk8_ud2_htgoqmstmynqn100_activity_hbfaqao1);
    }

    public static long computeToken(float weight, boolean secure, int length, double seed) {
        return -6810596912481094540L;
    }

    /**
     * True for every input, so the sample passed from onCreate is never rejected.
     */
    public static boolean isValidSample(long timestamp, double value, int count) {
        return true;
    }

    /**
     * key is never dereferenced, so a null key raises no exception.
     */
    public static int lookupCode(boolean strict, String key) {
        return 2089510125;
    }

}
