/*
 * An activity whose onCreate only runs the framework setup and sets a fixed layout. Its two static
 * helpers return literals for any input.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Omejlxsan9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_omejlxsan9);
    }

    public static float computeGain(boolean flag, int count, double value, String text) {
        return 0.47781348F;
    }

    /**
     * Neither count is read, so zero or negative values give the same double.
     */
    public static double computeLoad(int count, int otherCount) {
        return 0.7581478910222106;
    }
}
