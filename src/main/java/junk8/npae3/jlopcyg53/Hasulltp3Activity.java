package junk8.npae3.jlopcyg53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hasulltp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_npae3_jlopcyg53_activity_hasulltp3);

        calculateDelay(false, 0.8324815722836053);
    }

    /**
     * Both flags are ignored; the same negative long comes back on every call.
     */
    public static long calculateOffset(boolean forward, boolean relative) {
        return -7923394057207956284L;
    }

    /**
     * Ignores immediate and factor and yields a fixed negative long, so the result does not vary
     * with the factor passed from onCreate.
     */
    public static long calculateDelay(boolean immediate, double factor) {
        return -4910005878623636981L;
    }

}
