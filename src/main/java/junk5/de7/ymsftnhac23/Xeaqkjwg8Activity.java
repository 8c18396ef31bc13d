package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that inflates its layout and makes no other calls; its one helper returns a fixed
 * string.
 */
public class Xeaqkjwg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_xeaqkjwg8);
    }

    /**
     * Returns the same string whether the flag is true or false.
     */
    public static String getResetLabel(boolean threshold) {
        return "gblq";
    }

}
