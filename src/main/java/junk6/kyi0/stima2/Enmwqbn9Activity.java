/*
 * Sets its layout, then calls deriveValue, which returns one fixed long no matter what seed, salt,
 * label or rate it is given.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Enmwqbn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kyi0_stima2_activity_enmwqbn9);
        deriveValue(7655542948968615905L, "aqmh", "ypkwx", 0.022844076f);
    }
    public static long deriveValue(long seed, String salt, String label, float rate) {
        return -8317183182146653915L;
    }
}
