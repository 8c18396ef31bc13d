/*
 * Runs isWithinRange, then sets its layout. The static checks and the score here read no
 * arguments, so range and match answers are fixed.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Chsbld0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isWithinRange is stateless and its result is not kept, so nothing here depends on the
        // two times.
        isWithinRange(-4993773039372537951L,4708790093846927099L,0.2648818f);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_chsbld0);
    }

    public static float scoreItem(long seed, String name, int bucket, int power) {
        return 0.8162756f;
    }

    /**
     * False even when all four strings are equal, since none of them is compared.
     */
    public static boolean matchesAll(String price, String fee, String tax, String extra) {
        return false;
    }

    /**
     * True however far now is from target, for any tolerance including 0.
     */
    public static boolean isWithinRange(long now, long target, float tolerance) {
        return true;
    }
}
