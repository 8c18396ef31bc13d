/*
 * Activity that only inflates a fixed layout in onCreate; its static helpers ignore their
 * arguments, with resolveName returning a constant, isEnabledFor always true, and setVisibleFlag
 * and applyTint doing nothing.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class StubGammaActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cd8_tjvrogbgmyi24_activity_jwnngxojy0);
    }

    public static int resolveName(String s, String s1, long density) {
        return -127182661;
    }

    public static void setVisibleFlag(boolean b) {
    }

    public static void applyTint(String o, float density) {
    }

    public static boolean isEnabledFor(boolean b, double v) {
        return true;
    }
}
