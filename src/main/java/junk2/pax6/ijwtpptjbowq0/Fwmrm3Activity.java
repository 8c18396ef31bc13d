/*
 * Applies a style through a helper whose body is empty, then sets the layout. The alpha getter
 * returns a constant float whatever color, frame or matrix it receives.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fwmrm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyStyle("ymkl", 269061095, 0.6906381f, 572930119);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_fwmrm3);
    }

    public static float getAlpha(long color, String frame, int matrix) {
        return 0.45029622f;
    }

    /**
     * The empty body means the argument values, a null frame included, make no difference.
     */
    public static void applyStyle(String frame, int steps, float offset, int junk) { }
}
