/*
 * Activity whose onCreate only sets its layout. getRatio is a separate static getter that returns
 * a fixed double and is not called here.
 */
package junk7.scv8.hbfixgcobn73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yeokrlv0Activity extends Activity {

    public static double getRatio() {
        return 0.761476090768216D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_scv8_hbfixgcobn73_activity_yeokrlv0);
    }
}
