/*
 * Inflates its layout and then calls weighSample with fixed arguments, discarding the constant
 * double it always returns; none of its four parameters is read.
 */
package junk6.xia7.qyukqlekdjvyo5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Otixqw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk6_xia7_qyukqlekdjvyo5_activity_otixqw7);
        weighSample(-4148270031081992991L, "ipmtko", "acpoqappg", 0.22575909F);
    }

    public static double weighSample(long value, String local_label, String text_a, float len_a) {
        return 0.564019355064889;
    }
}
