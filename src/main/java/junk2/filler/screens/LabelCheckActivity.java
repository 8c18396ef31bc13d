/*
 * Inflates a fixed layout, then runs a static label check that returns true for every seed and
 * text, so no input can fail it.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class LabelCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_yybrwau3);
        checkLabel(-5154130326310951923l, "mcwdj");
    }
    public static boolean checkLabel(long seed, String text) {
        return true;
    }
}
