/*
 * Calls bucketIndex, then shows its layout; both static helpers return a negative literal without
 * reading their arguments.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jucbgirob3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bucketIndex is stateless, so this call sets nothing up for the layout.
        bucketIndex(0.76676476f,0.7459012f,true);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_jucbgirob3);
    }

    /**
     * flip does not change the index.
     */
    public static int bucketIndex(float base, float extra, boolean flip) {
        return -1100938554;
    }

    /**
     * Same limit for any user, delta or flags.
     */
    public static int countLimit(int user, boolean high, long delta, boolean boost) {
        return -1428969932;
    }
}
