/*
 * Shows one fixed layout when the activity is created. Before that, onCreate calls the static
 * getTag helper, which returns a constant string and touches no state.
 */
package junk5.krh8.selfxr9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cbymwlvtk6Activity extends Activity {

    public static String getTag() {
        return "xkgti";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk5_krh8_selfxr9_activity_cbymwlvtk6);
    }
}
