/*
 * Passes two literal strings and a double to readBias, ignores the float it returns, then inflates
 * the layout. readBias does not read its arguments and yields a constant.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qnpfstqc13Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias("mfb", 0.08449981421342612, "jkrgdvh");
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_qnpfstqc13);
    }

    public static float readBias(String name, double amount, String label) {
		return 0.7413937F;
    }

}
