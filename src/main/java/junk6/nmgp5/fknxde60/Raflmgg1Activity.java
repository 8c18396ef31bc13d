/*
 * Inflates a single layout in onCreate after calling buildGreeting. buildGreeting returns the same
 * constant string for any pair of ints and any two strings, including null ones, since it never
 * reads them.
 */
package junk6.nmgp5.fknxde60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Raflmgg1Activity extends Activity {

    public static String buildGreeting(int first, int second, String text, String extra) {
        return "jyb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildGreeting(-441735617, -71740774, "dvgwrkq", "toxuyoky");

        setContentView(R.layout.junk6_nmgp5_fknxde60_activity_raflmgg1);
    }
}
