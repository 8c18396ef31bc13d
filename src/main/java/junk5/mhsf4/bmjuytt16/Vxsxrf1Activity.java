/*
 * Shows one fixed layout on creation and then calls readDeadline. That static helper returns a
 * constant long and has no side effects.
 */
package junk5.mhsf4.bmjuytt16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vxsxrf1Activity extends Activity {

    /**
     * Returns the same negative long on every call, since it reads no clock or state.
     */
    public static long readDeadline() {
        return -5188664869867191449L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mhsf4_bmjuytt16_activity_vxsxrf1);
        readDeadline();
    }
}
