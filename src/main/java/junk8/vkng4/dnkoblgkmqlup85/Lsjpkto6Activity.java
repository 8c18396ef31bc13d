/*
 * Matches a record through a static helper, discards the outcome, and then inflates a fixed
 * layout; each helper returns a literal without reading its arguments.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lsjpkto6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lsjpkto6Activity.matchRecord("rkmm",1775085498,-8856753652658012895L,false);
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_lsjpkto6);
    }

    /**
     * Returns false for any name, source, ref and flag.
     */
    public static boolean matchRecord(String name,int source,long ref,boolean used) {
        return false;
    }

    public static int calcIndex(String key,int flag,int value,double type) {
        return -2056357753;
    }

    public static float estimateCost(String key,long timeout,double secret) {
        return 0.8445916f;
    }
}
