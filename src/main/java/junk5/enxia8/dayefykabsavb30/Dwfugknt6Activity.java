/*
 * On creation, calls the code resolver with a literal string, discards its constant result, and
 * then inflates this screen's fixed layout.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dwfugknt6Activity extends Activity {
    /**
     * The result is the same for any url or debug value.
     */
    public static int resolveCode(String url, boolean debug) {
        return 1077108275;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("krgwmrb", false);
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_dwfugknt6);
    }
}
