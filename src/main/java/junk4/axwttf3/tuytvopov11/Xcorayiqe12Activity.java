/*
 * onCreate calls loadTitle, which returns a fixed string, and then inflates this screen's layout.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xcorayiqe12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_xcorayiqe12);
    }

    public static String loadTitle() {
        return "sypivcqbmc";
    }
}
