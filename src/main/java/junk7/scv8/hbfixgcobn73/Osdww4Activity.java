/*
 * Activity that calls getSummary in onCreate and then sets its layout. The summary is a string
 * literal, and this code does not display it anywhere.
 */
package junk7.scv8.hbfixgcobn73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Osdww4Activity extends Activity {

    public static String getSummary() {
        return "ysrylots";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary();
        setContentView(R.layout.junk7_scv8_hbfixgcobn73_activity_osdww4);
    }
}
