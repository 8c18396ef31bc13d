/*
 * Activity that runs an empty static warmUp step in onCreate and then sets its layout.
 */
package junk7.scv8.hbfixgcobn73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fjgycf2Activity extends Activity {

    /**
     * Has no body, so the call in onCreate does nothing before the layout is inflated.
     */
    public static void warmUp() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk7_scv8_hbfixgcobn73_activity_fjgycf2);
    }
}
