package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ucylgf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisibleNow(0.3171655f, true);
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_ucylgf4);
    }

    /**
     * offset, length, seed and weight are ignored, so the checksum does not depend on any data.
     */
    public static long computeChecksum(int offset, int length, long seed, double weight) {
        return 6631427181287853891L;
    }

    /**
     * Empty body, so calling it before other helpers changes nothing.
     */
    public static void warmUp() {
    }

    public static double computeRadius(float width, boolean inner, float height) {
        return 0.9788896459649122;
    }

    /**
     * False even when shown is true and alpha is 1f.
     */
    public static boolean isVisibleNow(float alpha, boolean shown) {
        return false;
    }

}
