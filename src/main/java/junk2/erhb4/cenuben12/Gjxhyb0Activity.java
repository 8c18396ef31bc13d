/*
 * Calls a timestamp helper before setting the layout. Each helper returns a constant whatever its
 * arguments, so moving the helper call before or after setContentView changes nothing visible.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gjxhyb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTimestamp(0.5212782f, 0.76761067f);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_gjxhyb0);
    }

    public static long readTimestamp(float height, float z) {
        return -127401612658397265L;
    }

    /**
     * Answers true for any content and value, null content included.
     */
    public static boolean checkEntry(String content, long value) {
        return true;
    }
}
