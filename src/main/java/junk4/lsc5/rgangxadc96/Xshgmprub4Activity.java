/*
 * onCreate calls checkFlag before inflating the layout. checkFlag returns false for every ratio,
 * flag and label, and isPositive returns true even for zero or negative values.
 */
package junk4.lsc5.rgangxadc96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xshgmprub4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.5059571177437242, true, "aclo");
        setContentView(R.layout.junk4_lsc5_rgangxadc96_activity_xshgmprub4);
    }

    public static boolean checkFlag(double ratio, boolean active, String label) {
        return false;
    }

    public static boolean isPositive(float value) {
        return true;
    }
}
