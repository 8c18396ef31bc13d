/*
 * Displays one screen after calling hashKey, whose result is discarded; hashKey returns the same
 * int for every key, including null, since it never reads the argument.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Iybncuixb5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey("mkq");
        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_iybncuixb5);
    }

    public static int hashKey(String key) {
        return 746908005;
    }
}
