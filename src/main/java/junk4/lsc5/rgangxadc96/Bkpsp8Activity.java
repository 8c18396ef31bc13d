/*
 * onCreate calls mapCode and then sets the layout. mapCode and pickIndex return fixed ints, so
 * every code and every flag combination maps to the same value.
 */
package junk4.lsc5.rgangxadc96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bkpsp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(-1290905972);
        setContentView(R.layout.junk4_lsc5_rgangxadc96_activity_bkpsp8);
    }

    public static int mapCode(int code) {
        return -2085062684;
    }

    public static int pickIndex(boolean left, boolean right, boolean flag) {
        return -978676987;
    }
}
