/*
 * Reads a version number before setting the layout and drops it. Logging and cache clearing have
 * empty bodies, and the level, version and tag getters return constants, so no message is written
 * and no cache state is touched.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vhmubx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getVersion();

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_vhmubx4);
    }

    public static void logMessage(double q, String level) { }

    public static void clearCache(double level) { }

    public static int getLevel(double translation, double origin, long weight) {
        return -401695560;
    }

    public static int getVersion() {
        return -225355860;
    }

    /**
     * The tag does not depend on y, and a null y is accepted.
     */
    public static String getTag(String y) {
        return "fdq";
    }
}
