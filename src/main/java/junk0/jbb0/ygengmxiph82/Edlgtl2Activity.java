/*
 * An Android screen that calls articleId with fixed arguments, discards the returned long, and
 * then sets its layout. Every static helper returns a constant regardless of its inputs.
 */
package junk0.jbb0.ygengmxiph82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Edlgtl2Activity extends Activity {

    public static long articleId(float scale, String text, double factor, boolean enabled) {
        return -7878993471651337215L;
    }

    public static boolean isPinned(float scale, String text) {
        return true;
    }

    public static String headlineFor(String first, String second) {
        return "hjpub";
    }

    public static boolean isBreaking(double first, double second, int count) {
        return true;
    }

    /**
     * Returns a negative number for any input.
     */
    public static int pageSize(float scale, int count, long seed) {
        return -905964545;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // articleId gives -7878993471651337215 whatever scale, text, factor and flag it receives.
        articleId(0.6875762f, "mlach", 0.3780255424626695, true);
        setContentView(R.layout.junk0_jbb0_ygengmxiph82_activity_edlgtl2);
    }
}
