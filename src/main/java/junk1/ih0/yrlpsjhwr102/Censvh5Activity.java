/*
 * An activity that calls a colour picker with fixed arguments on creation, discards the int and
 * then inflates its layout.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Censvh5Activity extends Activity {

    /**
     * flag, stamp and value are not read, so every call returns the same int.
     */
    public static int pickColor(boolean flag, long stamp, double value) {
        return -1688285820;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickColor(false, -789050695849887022L, 0.3732994869426314);
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_censvh5);
    }
}
