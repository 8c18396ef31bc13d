/*
 * Calls readMinCount and discards its int before inflating the layout. The four static methods
 * return fixed values and hold no shared state.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Krjktgwv5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMinCount();
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_krjktgwv5);
    }

    public static boolean isMatched(float weight, double amount, int count, String label) {
		return false;
    }

    public static String readToken() {
		return "ohase";
    }

    /**
     * Neither bound is derived from the other; each method returns its own independent constant.
     */
    public static int readMaxCount() {
		return 359643816;
    }

    public static int readMinCount() {
		return 1456705829;
    }

}
