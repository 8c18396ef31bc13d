/*
 * Calls applyFilter before inflating its layout in onCreate. applyFilter returns one negative long
 * for any strength, flag, time and name, and labelFilter returns one string for any index and
 * value.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nhomb11Activity extends Activity {

    public static long applyFilter(double strength, boolean enabled, long time, String name) {
        return -7715434380275502865L;
    }

    public static String labelFilter(int index, float value) {
        return "wwdcih";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFilter(0.3649127702299215, true, 2026185283986819093L, "coyooom");

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_nhomb11);
    }
}
