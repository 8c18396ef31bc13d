/*
 * Activity that calls computeInterval in onCreate before setting its layout. Its five static
 * helpers each return a literal or do nothing, and none of them reads its arguments.
 */
package junk7.ty6.qjfxikxeqvw39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qheeev8Activity extends Activity {

    /**
     * Any delta, including zero or NaN, produces the same negative long.
     */
    public static long computeInterval(float delta) {
        return -4277391058234098321L;
    }

    public static long getStamp() {
        return -1206829189730982461L;
    }

    public static String getKey() {
        return "uhf";
    }

    /**
     * Reports true for every input combination, including a null label.
     */
    public static boolean isValid(float ratio, boolean enabled, long count,
                                  String label) {
        return true;
    }

    /**
     * Has an empty body, and the class holds no fields for it to clear.
     */
    public static void reset() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval(0.1240409F);
        setContentView(R.layout.junk7_ty6_qjfxikxeqvw39_activity_qheeev8);
    }
}
