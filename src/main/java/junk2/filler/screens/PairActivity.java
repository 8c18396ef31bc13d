/*
 * Calls a static pair joiner and then inflates a fixed layout; its three static helpers return
 * fixed strings or a fixed long and keep no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class PairActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinPair(0.27611798f,
                0.1330486f);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_iuyufvev0);
    }
    /**
     * Both floats are ignored; the string is the same on every call.
     */
    public static String joinPair(float first, float second) {
        return "chiflg";
    }
    public static String fetchLabel() {
        return "bkflyv";
    }
    public static long toStamp(double value) {
        return 6577164676905185288l;
    }
}
