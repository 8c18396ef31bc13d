/*
 * Inflates a fixed layout on creation after calling getLimit. The four static getters return
 * literal values and share no fields, so calling them in any order gives the same results.
 */
package junk5.lhegaw6.pxvkpuppe38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Idvdxm0Activity extends Activity {

    public static int getLimit() {
        return 1802989574;
    }

    /**
     * Always answers false, since no state exists for it to consult.
     */
    public static boolean isReady() {
        return false;
    }

    public static String getSuffix() {
        return "jdnaw";
    }

    public static long readStamp() {
        return -6721272303367642267L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // getLimit has no side effects, so it may come before or after setContentView without
        // changing the screen.
        getLimit();
        setContentView(R.layout.junk5_lhegaw6_pxvkpuppe38_activity_idvdxm0);
    }
}
