/*
 * Inflates its layout and then calls weighTag, which returns a fixed float without reading the
 * string or the float it receives; the result is discarded.
 */
package junk6.xia7.qyukqlekdjvyo5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sjrpe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk6_xia7_qyukqlekdjvyo5_activity_sjrpe0);
        weighTag("dwuruks", 0.5011549F);
    }

    public static float weighTag(String local_text, float ownerx) {
        return 0.12397975f;
    }
}
