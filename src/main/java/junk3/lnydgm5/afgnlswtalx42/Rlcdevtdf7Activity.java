/*
 * Calls readLocale with literal arguments and discards its fixed string before setting the layout.
 * clearBuffer and flushBuffer have empty bodies and there is no buffer field, so calling them in
 * any order changes nothing.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rlcdevtdf7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLocale(206167619, 9059551948396415664L, "vfe", "nimduvepvm");
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_rlcdevtdf7);
    }

    public static void clearBuffer() {}

    /**
     * Accepts any index, count or time, negatives included, without effect.
     */
    public static void flushBuffer(int index, boolean enabled, long time, int count) {}

    public static String readLocale(int index, long time, String label, String name) {
		return "ouujyheo";
    }

}
