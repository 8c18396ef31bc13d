/*
 * Looks up an opacity, drops it, then sets the layout. The lock check always reports false, and
 * the opacity is a constant float.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Khdbb13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOpacity(-5763461360139903497L, -8978376916059894742L, 0.0969671463538454);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_khdbb13);
    }

    public static boolean isLocked(float ki, boolean height, double extra, String unused) {
        return false;
    }

    /**
     * limit and capacity are never compared, so a capacity below the limit raises no error.
     */
    public static float getOpacity(long limit, long capacity, double unused) {
        return 0.19279933f;
    }
}
