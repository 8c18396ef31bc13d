/*
 * An activity that calls an empty offset helper with fixed arguments during creation and then
 * inflates its layout.
 */
package junk1.glfyh9.quvyiegdqvjbhh1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hdxcj3Activity extends Activity {

    /**
     * Does nothing with any argument, so no value is offset and nothing is returned.
     */
    public static void applyOffset(int count, double value, boolean flag, double factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, and the layout is set next regardless of these arguments.
        applyOffset(-1525236615, 0.17551847642691687, false, 0.025139512070608605);
        setContentView(R.layout.junk1_glfyh9_quvyiegdqvjbhh1_activity_hdxcj3);
    }
}
