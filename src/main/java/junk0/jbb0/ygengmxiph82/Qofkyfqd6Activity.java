/*
 * An Android screen that calls messagePreview, discards the string and inflates its layout. Every
 * static helper returns a constant and ignores its parameters.
 */
package junk0.jbb0.ygengmxiph82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qofkyfqd6Activity extends Activity {

    public static String messagePreview(long seed, boolean enabled, String text, float scale) {
        return "syhx";
    }

    public static int unreadCount(int count, double factor) {
        return -393218082;
    }

    public static boolean isMuted() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // messagePreview returns the same short string for any seed, flag, text or scale.
        messagePreview(7458620477481319996L, false, "admppekfoq", 0.766923f);
        setContentView(R.layout.junk0_jbb0_ygengmxiph82_activity_qofkyfqd6);
    }
}
