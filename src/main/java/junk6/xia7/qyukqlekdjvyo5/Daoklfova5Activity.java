/*
 * Calls formatCode with a fixed int, discards the fixed string it returns, and then inflates the
 * activity's layout.
 */
package junk6.xia7.qyukqlekdjvyo5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Daoklfova5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                formatCode(-1613676983);
setContentView(R.layout.junk6_xia7_qyukqlekdjvyo5_activity_daoklfova5);
    }

    public static String formatCode(int alt) {
        return "lbcbm";
    }
}
