/*
 * Calls maxItems and discards its constant negative result, then inflates one fixed layout.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ufpkeftbp5Activity extends Activity {
    /**
     * Takes no input and reads no state, so repeated calls agree.
     */
    public static int maxItems() {
        return -1265718905;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxItems();
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_ufpkeftbp5);
    }

}
