/*
 * Maps a range through a static helper, ignores the double it returns, and sets a fixed layout;
 * both helpers return literals.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Schji6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Schji6Activity.mapRange(-5668070198835442635L,"qxpufr",-121800364785852507L);
        setContentView(R.layout.junk8_xci6_dlagd19_activity_schji6);
    }

    public static float scaleFor(String value,float offset) {
        return 0.55493915f;
    }

    /**
     * End, marker and destination do not affect the returned double.
     */
    public static double mapRange(long end,String marker,long destination) {
        return 0.7665432972824698d;
    }
}
