/*
 * Activity that calls matchesTag with literal strings, ignores the answer, and then sets its
 * layout.
 */
package junk0.rkls2.mscyyadwhqa52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pgpfmjyh1Activity extends Activity {

    /**
     * Returns false for every index and tag, even when the two strings are equal or null.
     */
    public static boolean matchesTag(int index, String tag, String other) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesTag(-499006443, "ishavai", "elbw");
        setContentView(R.layout.junk0_rkls2_mscyyadwhqa52_activity_pgpfmjyh1);
    }
}
