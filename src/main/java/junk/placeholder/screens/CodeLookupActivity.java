/*
 * Inflates its layout in onCreate and then calls lookupCode, which returns one fixed long.
 */
package junk.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CodeLookupActivity extends Activity {

    /**
     * No lookup takes place: a null prefix or suffix gives the same code as any other input.
     */
    public static long lookupCode(float weight, String prefix, String suffix) {
        return -6434150609556786889L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_crau3_yqdxnxsun33_activity_hqqtswico2);
        lookupCode(0.54553777F, "fha", "ydbqjji");
    }
}
