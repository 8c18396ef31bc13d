/*
 * Inflates one fixed layout on creation and calls none of its helpers; buildTitle returns the same
 * string whatever arguments it receives.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Maiuwgsja7Activity extends Activity {
    public static String buildTitle(String weight, String count, float key, float seed) {
        return "xgkcqsr";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_maiuwgsja7);
    }

}
