/*
 * Calls showMessage, which has an empty body, then inflates one fixed layout, so the passed string
 * is neither shown nor stored.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xysccxu9Activity extends Activity {
    /**
     * Returns the same label for every threshold value.
     */
    public static String codeLabel(int threshold) {
        return "caiypvvv";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("pdtapdvn");
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_xysccxu9);
    }

    public static int offsetIndex(float window, String message) {
        return -781765509;
    }

    public static double weightRatio(boolean map) {
        return 0.2715300870624642;
    }

    public static void showMessage(String message) {
    }

}
