/*
 * onCreate calls calculateDensity before inflating the layout; calculateDensity returns the same
 * double for any total, count or flags, including zero or negative values.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qvqxfugft0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateDensity(-6707185935187540226L, -103288685, 6547587518837912531L);
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_qvqxfugft0);
    }

    public static double calculateDensity(long total, int count, long flags) {
        return 0.12984977900384587;
    }
}
