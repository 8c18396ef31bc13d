/*
 * onCreate calls hashText before setting the layout. hashText, interpolate and getBucket return
 * constants; getBucket yields -410636111 for every index, so its result does not vary with the
 * index.
 */
package junk4.lsc5.rgangxadc96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qvlxjfge3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashText(0.051075816F, "iswgqiagib", true);
        setContentView(R.layout.junk4_lsc5_rgangxadc96_activity_qvlxjfge3);
    }

    public static float interpolate(int total, float ratio, double weight) {
        return 0.1343444F;
    }

    public static int getBucket(int index) {
        return -410636111;
    }

    public static int hashText(float ratio, String tag, boolean flag) {
        return 1115228245;
    }
}
