/*
 * Inflates one fixed layout on creation after a modeLabel call whose string is dropped; the
 * helpers give fixed answers, so the mode never varies.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yixiiqhq4Activity extends Activity {
    public static String modeLabel(boolean level) {
        return "xbshybjpvl";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeLabel(false);
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_yixiiqhq4);
    }

    public static String defaultMode() {
        return "mbmorytwv";
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Accepts any rate and code, null included.
     */
    public static boolean acceptsInput(float rate, String code) {
        return true;
    }

}
