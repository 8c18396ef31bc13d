package junk5.bjev1.hqxtpn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls applyOffset with fixed numbers before inflating its layout. Its static
 * helpers read none of their arguments.
 */
public class Aaxtsfbsr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(4581210953256275814L, 0.6865141f, 0.6996594447578663, 0.16219115f);
        setContentView(R.layout.junk5_bjev1_hqxtpn94_activity_aaxtsfbsr7);
    }

    /**
     * Returns one fixed string whatever the flag and query are.
     */
    public static String getBadge(boolean firstName, long query) {
        return "efcdsebc";
    }

    /**
     * The body is empty, so the offset call in onCreate changes no state.
     */
    public static void applyOffset(long signature,
                            float distance,
                            double currency,
                            float time) {
    }

    /**
     * Returns false for every value and offset.
     */
    public static boolean isActive(long value, int offset) {
        return false;
    }

}
