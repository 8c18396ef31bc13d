/*
 * Calls priceFor before inflating the layout; priceFor returns one fixed float for any cid,
 * including null, since cid is never read.
 */
package junk7.wb7.ibfwqb46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Attafdy5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priceFor("tankgbxv");
        setContentView(R.layout.junk7_wb7_ibfwqb46_activity_attafdy5);
    }

    public static float priceFor (String cid) {
        return 0.3601188F;
    }
}
