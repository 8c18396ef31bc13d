/*
 * Displays its layout on creation; the single helper, scorePayload, returns the same float for any
 * payload, including null, since it never reads it.
 */
package junk6.jjk7.sgydmiaonqohb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mwumcdk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scorePayload("huouappnc");

        setContentView(R.layout.junk6_jjk7_sgydmiaonqohb22_activity_mwumcdk3);
    }
    public static float scorePayload(String payload) {
        return 0.64841866f;
    }
}
