/*
 * Screen that computes a fixed rank during creation and then shows its layout. The query matcher
 * answers true for any strings and longs, and the label, hint and timeout loaders each return one
 * constant.
 */
package junk1.tr6.xcxiurnulnltvs51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jlwqxolnl3Activity extends Activity {
    /**
     * Matches everything, nulls included, since no argument is read.
     */
    public static boolean matchQuery(String str, String str2, long j, long j2) {
        return true;
    }

    public static String loadLabel() {
        return "axsj";
    }

    public static String loadHint(int i) {
        return "eiftqw";
    }

    public static long loadTimeout(double d) {
        return -5778675037511957069L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // computeRank is declared further down, which is legal because Java resolves a class's
        // static methods regardless of declaration order.
        computeRank(0.1631610635675932d, 0.67068875F);
        setContentView(R.layout.junk1_tr6_xcxiurnulnltvs51_activity_jlwqxolnl3);
    }

    public static float computeRank(double d, float f) {
        return 0.9456701F;
    }
}
