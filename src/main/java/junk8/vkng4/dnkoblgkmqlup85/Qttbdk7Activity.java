/*
 * Inflates a fixed layout and only then calls a retry check whose result is dropped; every static
 * helper returns a literal or does nothing, ignoring its arguments.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qttbdk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_qttbdk7);
        // Order relative to setContentView does not matter here, since the helper only returns
        // false.
        Qttbdk7Activity.shouldRetry(false,"rok",0.248092243102212d,false);
    }

    public static boolean shouldRetry(boolean flag,String name,double secret,boolean type) {
        return false;
    }

    public static boolean isVisible(float factor) {
        return false;
    }

    public static void trackView(double mean,String value,float ratio) {
    }

    public static double sampleRate(boolean key,float duration) {
        return 0.9167705406640092d;
    }
}
