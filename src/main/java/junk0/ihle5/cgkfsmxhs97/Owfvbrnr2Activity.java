/*
 * An Android screen that calls isOrderValid, which returns true, ignores that result and then sets
 * its layout.
 */
package junk0.ihle5.cgkfsmxhs97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Owfvbrnr2Activity extends Activity {

    public static boolean isOrderValid() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOrderValid();
        setContentView(R.layout.junk0_ihle5_cgkfsmxhs97_activity_owfvbrnr2);
    }
}
