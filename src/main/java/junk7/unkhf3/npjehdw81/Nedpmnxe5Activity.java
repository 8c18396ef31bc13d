/*
 * An activity that calls computeCode before setting its layout in onCreate. The helper returns a
 * fixed int without using its arguments.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nedpmnxe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(1629527648, -7879811230376172155L, "mqqhx", 5490227943425819871L);
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_nedpmnxe5);
    }

    /**
     * The int and long arguments are never combined, so even the extreme values passed from
     * onCreate cannot overflow anything.
     */
    public static int computeCode(int count, long number, String text, long otherNumber) {
        return 885643886;
    }
}
