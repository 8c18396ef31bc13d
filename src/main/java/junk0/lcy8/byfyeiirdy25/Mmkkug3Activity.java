/*
 * On creation, makes an applyOffset call that does nothing, then sets a fixed layout.
 */
package junk0.lcy8.byfyeiirdy25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mmkkug3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset("jxcqq", 0.01684925265362569, 2052235039);
        setContentView(R.layout.junk0_lcy8_byfyeiirdy25_activity_mmkkug3);
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Empty body: none of the three arguments is read.
     */
    public static void applyOffset(String s, double coeff, int seed) {}
}
