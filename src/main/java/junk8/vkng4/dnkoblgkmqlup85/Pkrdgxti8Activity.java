/*
 * Runs an empty preparation helper before inflating a fixed layout; the other helper returns a
 * literal for any inputs.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pkrdgxti8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pkrdgxti8Activity.prepareLayout();
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_pkrdgxti8);
    }

    public static float mixWeights(long level,long base,boolean type) {
        return 0.91993904f;
    }

    /**
     * Empty body, so the layout is set entirely by setContentView.
     */
    public static void prepareLayout() {
    }
}
