/*
 * On creation, calls loadLabel and drops its string, then sets a fixed layout.
 */
package junk0.lcy8.byfyeiirdy25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gfgbsty5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel();
        setContentView(R.layout.junk0_lcy8_byfyeiirdy25_activity_gfgbsty5);
    }

    /**
     * Returns one fixed string on every call and changes no state.
     */
    public static String loadLabel() {
        return "uajxko";
    }

    public static void resetState() {}

    public static int computeIndex() {
        return 1480371790;
    }
}
