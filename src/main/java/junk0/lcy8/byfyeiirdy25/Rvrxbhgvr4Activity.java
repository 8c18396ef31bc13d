/*
 * On creation only sets a fixed layout; the two static helpers each return a constant.
 */
package junk0.lcy8.byfyeiirdy25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rvrxbhgvr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lcy8_byfyeiirdy25_activity_rvrxbhgvr4);
    }

    public static boolean isPending() {
        return false;
    }

    /**
     * n is ignored, so the same long comes back for any count.
     */
    public static long computeTotal(int n) {
        return 4542970340540092520L;
    }
}
