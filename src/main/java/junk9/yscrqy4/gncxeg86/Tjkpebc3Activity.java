/*
 * Shows one layout after calling isAccountLocked, which answers true for every combination of its
 * arguments. The balance, region and update helpers return constants or do nothing, and they share
 * no state.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tjkpebc3Activity extends Activity {

    public static double balanceAccount(double turtle, double sync) {
        return 0.32358393811513997;
    }

    public static boolean isAccountLocked(boolean fired, int boolify) {
        return true;
    }

    public static String getAccountRegion() {
        return "gbcwlc";
    }

    public static void updateAccount(long study, int eggs, 
        double sized, int afterlife) {
        // Returns immediately for all inputs, so no account value changes.
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccountLocked(true, 1604283728);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_tjkpebc3);
    }
}
