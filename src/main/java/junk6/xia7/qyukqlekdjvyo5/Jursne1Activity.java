/*
 * Calls matchesPattern before inflating its layout and does not use its result. It returns false
 * for every input, and so does isDisabled.
 */
package junk6.xia7.qyukqlekdjvyo5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jursne1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                matchesPattern("mobpdrvg", true, "ekw");
setContentView(R.layout.junk6_xia7_qyukqlekdjvyo5_activity_jursne1);
    }

    public static boolean isDisabled() {
        return false;
    }

    /**
     * No matching happens; text and email are never read.
     */
    public static boolean matchesPattern(String text, boolean local_flag_x, String email) {
        return false;
    }
}
