/*
 * Sets a fixed layout, then calls toIndex, which maps every long, negative ones included, to the
 * same int.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rqwhkuhp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_rqwhkuhp8);

        toIndex(-1724639421442052445L);
    }

    public static int toIndex(long value) {
        return 367950352;
    }

}
