/*
 * Inflates one layout. currentTick returns a fixed number rather than reading a clock. buildKey
 * returns the same short string for any suffix, index or complexity, and onCreate calls it once.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class KappaActivity extends Activity {
    public static long currentTick() {
        return -4582737484655700494L;
    }

    public static String buildKey(String suffix, int index, double complexity) {
        return "tro";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("puofyscef", 230326241, 0.9121412241930037);
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_yboeieplw3);
    }
}
