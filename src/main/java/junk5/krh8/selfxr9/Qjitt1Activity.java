/*
 * Shows one fixed layout on creation. The four static helpers return constant strings or longs and
 * share no state, and onCreate calls only getAlias, just before inflating the layout.
 */
package junk5.krh8.selfxr9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qjitt1Activity extends Activity {

    public static String getAlias() {
        return "wih";
    }

    public static String getCode() {
        return "xnce";
    }

    public static long getDuration() {
        return -7719604731286971301L;
    }

    /**
     * The extra argument is never read, so any float, including NaN, yields this same negative
     * long.
     */
    public static long toDelay(float extra) {
        return -9026756281988722888L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getAlias();
        setContentView(R.layout.junk5_krh8_selfxr9_activity_qjitt1);
    }
}
