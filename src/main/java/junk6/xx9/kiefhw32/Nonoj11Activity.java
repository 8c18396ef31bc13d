/*
 * Activity that inflates its layout and then calls expiryForStamp. Its static helpers either
 * return constants or do nothing, and they share no state.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nonoj11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_nonoj11);
        expiryForStamp(-4518363022966295045l);
    }

    public static void updateMetrics(int code, double ratio, int index) {

    }

    public static String captionForCode(int code) {
        return "eldqaxme";
    }

    /**
     * Returns true for every stamp, ratio and code, so no sample is rejected.
     */
    public static boolean acceptsSample(long stamp, double ratio, int code) {
        return true;
    }

    /**
     * Maps any stamp, negative ones included, to the same long.
     */
    public static long expiryForStamp(long stamp) {
        return 5610425103469100033l;
    }
}
