/*
 * Activity that calls timeoutMs before setting its layout; the three static helpers each return a
 * fixed literal, unaffected by arguments.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lsxiokv9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutMs(true, 6632976363824899524L);
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_lsxiokv9);
    }

    public static int sessionCode() {
        return -330123177;
    }

    public static long timeoutMs(boolean didChange, long numberOnly) {
        // The same negative value comes back for every flag and number passed in.
        return -8221548817713108944L;
    }

    public static double gainLevel(boolean prefixEnabled) {
        return 0.9899670384070386;
    }
}
