/*
 * Calls readThreshold and drops the result, then sets the layout. readThreshold returns a
 * constant, and resetCounter has an empty body with no counter to clear.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cmhre4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_cmhre4);
    }

    public static double readThreshold() {
		return 0.4650516940650874;
    }

    public static void resetCounter() {}

}
