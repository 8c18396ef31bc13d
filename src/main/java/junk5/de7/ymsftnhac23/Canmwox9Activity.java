package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls getSuffix with a fixed ratio before inflating its layout. Its helpers return
 * constants or do nothing.
 */
public class Canmwox9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSuffix(0.6851157243215578);
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_canmwox9);
    }

    /**
     * The body is empty, so the suffix is not written anywhere.
     */
    public static void logMessage(String suffix) {
    }

    /**
     * Returns true for any info, width and tag, including null strings.
     */
    public static boolean matchesPattern(String info, double width, String tag) {
        return true;
    }

    /**
     * Returns one fixed string whatever the ratio.
     */
    public static String getSuffix(double ratio) {
        return "qknj";
    }

    public static int getCode() {
        return -911574016;
    }

    /**
     * Takes no input and returns false on each call.
     */
    public static boolean isOpen() {
        return false;
    }

}
