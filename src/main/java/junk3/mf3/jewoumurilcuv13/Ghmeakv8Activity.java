/*
 * Calls readLabelText, ignores the fixed string it returns, and then inflates the activity's
 * layout.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ghmeakv8Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabelText();
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_ghmeakv8);
    }

    /**
     * Returns the same string literal on every call.
     */
    public static String readLabelText() {
		return "epbjdm";
    }

}
