/*
 * Calls bufferSize, whose constant result is dropped and allocates nothing, then inflates one
 * fixed layout.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yxwkqvb7Activity extends Activity {
    public static int bufferSize() {
        return 638451093;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bufferSize();
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_yxwkqvb7);
    }

}
