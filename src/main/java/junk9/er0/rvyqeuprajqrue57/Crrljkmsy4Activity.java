/*
 * Shows a fixed layout on creation after calling encodeSeed, which returns one constant long
 * whatever count, doubles or text it is given, so the call changes no state.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Crrljkmsy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        encodeSeed(-259939020, 0.5466402580989621, 0.3626297979055465, "ino");
        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_crrljkmsy4);
    }

    public static long encodeSeed(int count, double first, double second, String text) {
        return 8758576746315053180L;
    }

}
