package junk5.aeucva4.dddfppk78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls the static check isReady before inflating its layout. isReady takes no input
 * and returns false, and onCreate does not keep that value.
 */
public class Treeg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk5_aeucva4_dddfppk78_activity_treeg3);
    }

    public static boolean isReady() {
        return false;
    }

}
