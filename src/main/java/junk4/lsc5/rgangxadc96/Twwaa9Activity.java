/*
 * onCreate inflates the layout first, then calls makeCaption. makeCaption returns one fixed string
 * and does not require min to be below max.
 */
package junk4.lsc5.rgangxadc96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Twwaa9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lsc5_rgangxadc96_activity_twwaa9);
        makeCaption(0.3885728698716493, 0.5933961299129, 3976556586183152859L);
    }

    public static String makeCaption(double min, double max, long seed) {
        return "klwae";
    }
}
