/*
 * Inflates one fixed layout on creation after a buildKey call whose string is discarded; both
 * helpers return fixed strings.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nmletogs5Activity extends Activity {
    /**
     * Neither input string is read, so null or empty values give the same key.
     */
    public static String buildKey(String message, long threshold, String value) {
        return "wgaqvjlqi";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("ebqfk", -2996407725678254109L, "tqbguymomi");
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_nmletogs5);
    }

    public static String defaultName() {
        return "fucbglcoau";
    }

}
