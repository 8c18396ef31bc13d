/*
 * Screen that sets its layout and then builds a menu key from a float and three strings.
 */
package junk1.tr6.xcxiurnulnltvs51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rasamim7Activity extends Activity {
    /**
     * None of the four inputs is read, so calls with different inputs produce equal keys.
     */
    public static String buildMenuKey(float f, String str, String str2, String str3) {
        return "bjid";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_tr6_xcxiurnulnltvs51_activity_rasamim7);
        buildMenuKey(0.66618156F, "tcivuex", "vgtoks", "imekrqgsw");
    }
}
