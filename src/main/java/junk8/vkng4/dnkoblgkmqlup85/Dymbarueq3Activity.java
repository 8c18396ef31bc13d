/*
 * Sets a fixed layout on creation after calling a static validation helper and discarding its
 * result; every helper here returns a literal or does nothing, and none reads its parameters or
 * keeps state.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dymbarueq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dymbarueq3Activity.validateToken("vakybjde",2846351424994799345L,"nfcwxokok",0.49047678143539863d);
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_dymbarueq3);
    }

    public static boolean checkThreshold(float min,double max,boolean flag) {
        return true;
    }

    /**
     * Reports true for any key, expiry, salt and secret, including null strings, since none of
     * them is read.
     */
    public static boolean validateToken(String key,long expiry,String salt,double secret) {
        return true;
    }

    public static int countItems(float min,long max) {
        return -774548039;
    }

    public static void flushBuffer(double start,long end,long fallback) {
    }
}
