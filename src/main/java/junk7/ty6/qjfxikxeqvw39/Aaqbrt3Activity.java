/*
 * Activity that calls getTag in onCreate and then inflates its layout. Each of its three static
 * helpers returns a literal value.
 */
package junk7.ty6.qjfxikxeqvw39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aaqbrt3Activity extends Activity {

    /**
     * The result does not depend on enabled: true and false give the same double.
     */
    public static double computeScale(boolean enabled) {
        return 0.16377954312866028D;
    }

    /**
     * Neither limit nor priority affects the returned value.
     */
    public static double computeBias(int limit, long priority) {
        return 0.7815842932126665D;
    }

    public static String getTag() {
        return "gtkvrh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk7_ty6_qjfxikxeqvw39_activity_aaqbrt3);
    }
}
