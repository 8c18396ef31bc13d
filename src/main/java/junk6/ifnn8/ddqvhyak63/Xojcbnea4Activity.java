/*
 * Shows one screen, calling scoreFor and dropping its result before inflating the layout. The five
 * static helpers hold no state and read no arguments: each returns a fixed float, long, string or
 * double, so titleFor and captionFor give the same text for any name.
 */
package junk6.ifnn8.ddqvhyak63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xojcbnea4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreFor("dmwckdii");
        setContentView(R.layout.junk6_ifnn8_ddqvhyak63_activity_xojcbnea4);
    }

    public static float defaultGain() {
        return 0.6095957F;
    }

    public static long spanOf(double ratio) {
        return -7780816156530923955L;
    }

    public static String titleFor(String name, int count, int limit) {
        return "lxnelsp";
    }

    public static String captionFor(String name) {
        return "acjro";
    }

    public static double scoreFor(String name) {
        return 0.37490487699888764;
    }
}
