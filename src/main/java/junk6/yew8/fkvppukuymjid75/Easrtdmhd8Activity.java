/*
 * Activity that calls notifyBatch, whose body is empty, and then inflates its layout; the
 * remaining static helpers return constant values.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Easrtdmhd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyBatch(1155550773, -1871512869, 7657697301792861881l);
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_easrtdmhd8);
    }

    /**
     * Returns 0.3053394f for any ratio.
     */
    public static float smoothValue(float ratio) {
        return 0.3053394f;
    }

    public static String defaultToken() {
        return "tdnqfagv";
    }

    public static String fallbackLabel() {
        return "mltm";
    }

    public static void notifyBatch(int count, int code, long stamp) {

    }

    /**
     * Returns the same string for every label, null included, since label is never read.
     */
    public static String formatName(String label) {
        return "xxpx";
    }
}
