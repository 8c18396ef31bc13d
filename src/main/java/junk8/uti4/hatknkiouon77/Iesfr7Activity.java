package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Iesfr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        releaseResources();
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_iesfr7);
    }

    /**
     * The seed is ignored, so every seed maps to the same long.
     */
    public static long mixHash(long seed) {
        return -5642483174296887433L;
    }

    /**
     * Returns a fixed double; nothing is read.
     */
    public static double readAlpha() {
        return 0.6169891221186842;
    }

    public static void releaseResources() {
    }

}
