/*
 * Screen that only inflates its layout on creation; its stamp helper is not called there and
 * returns one fixed long for any two strings.
 */
package junk1.tr6.xcxiurnulnltvs51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tketmog5Activity extends Activity {
    public static long computeStamp(String str, String str2) {
        return 4167094280954837964L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_tr6_xcxiurnulnltvs51_activity_tketmog5);
    }
}
