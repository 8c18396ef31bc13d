/*
 * Shows one fixed layout on creation after calling weighAmount. That static helper returns a
 * constant double and keeps no state.
 */
package junk5.mhsf4.bmjuytt16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Avebgbnww3Activity extends Activity {

    /**
     * delta and salt are never read, so the result stays fixed for any int or long.
     */
    public static double weighAmount(int delta, long salt) {
        return 0.5356559534936572;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        weighAmount(729657727, 6428061071020639876L);
        setContentView(R.layout.junk5_mhsf4_bmjuytt16_activity_avebgbnww3);
    }
}
