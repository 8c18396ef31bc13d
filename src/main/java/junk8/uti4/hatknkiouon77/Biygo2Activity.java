package junk8.uti4.hatknkiouon77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Biygo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uti4_hatknkiouon77_activity_biygo2);

        buildKey(1581993294, 0.070483804f, 0.0031058890084199042);
    }

    /**
     * Returns one string literal regardless of id, weight and seed, so distinct ids share a key.
     */
    public static String buildKey(int id, float weight, double seed) {
        return "dcmndydp";
    }

    /**
     * label is never read, so null is accepted; the double returned is fixed.
     */
    public static double computeRatio(boolean inverse, int total, String label) {
        return 0.0919468082456234;
    }

    /**
     * True on every call.
     */
    public static boolean isSupported() {
        return true;
    }

}
