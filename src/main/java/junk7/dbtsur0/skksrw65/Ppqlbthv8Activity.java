/*
 * Inflates one fixed layout on creation and calls none of its helpers; formatCode returns a fixed
 * string, while storeNote and logAlert have empty bodies, so nothing is stored or logged.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ppqlbthv8Activity extends Activity {
    public static String formatCode(long level, int fraction) {
        return "nfe";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_ppqlbthv8);
    }

    public static void storeNote(long coords, String mode, float window) {
    }

    public static void logAlert(long key, String status, boolean slot, boolean code) {
    }

}
