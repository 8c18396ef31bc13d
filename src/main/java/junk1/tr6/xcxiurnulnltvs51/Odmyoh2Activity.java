/*
 * Screen that counts items with a helper during creation and then shows its layout; the count,
 * spacing, margin and title helpers return constants, and clearFeed has an empty body.
 */
package junk1.tr6.xcxiurnulnltvs51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Odmyoh2Activity extends Activity {
    /**
     * Returns one fixed int whatever string, double or int it is given.
     */
    public static int countItems(String str, double d, int i) {
        return 342435046;
    }

    public static float computeSpacing(double d) {
        return 0.93415946F;
    }

    public static float computeMargin(float f) {
        return 0.91631216F;
    }

    public static void clearFeed() {
    }

    /**
     * Returns the same title for any string and long, null included.
     */
    public static String formatTitle(String str, long j) {
        return "dfun";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countItems("rav", 0.9266101205933938d, -1098025967);
        setContentView(R.layout.junk1_tr6_xcxiurnulnltvs51_activity_odmyoh2);
    }
}
