/*
 * Sets one layout on creation. scoreEntry, checkEntry and hashPair each return a constant
 * regardless of arguments. onCreate calls only checkEntry and ignores its false result.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class IotaActivity extends Activity {
    public static float scoreEntry(String tag, int min, long first, long second) {
        return 0.79479754F;
    }

    /**
     * Always false, so no combination of label, min and limit passes.
     */
    public static boolean checkEntry(String label, int min, long limit) {
        return false;
    }

    public static long hashPair(String key, String label, boolean state) {
        return -96783236837365288L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEntry("eoghyxrf", -3047869, -4018685175776700964L);
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_xpqnbgs5);
    }
}
