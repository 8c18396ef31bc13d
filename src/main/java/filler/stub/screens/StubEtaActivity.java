/*
 * Activity that calls computeSeed before inflating its fixed layout; computeSeed returns one
 * constant for any arguments.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class StubEtaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(false, 0.4200696832226083, 3811544153501732584L);
        setContentView(R.layout.junk0_cd8_tjvrogbgmyi24_activity_xpduyqfgn4);
    }

    public static long computeSeed(boolean stateFlag, double variance, long shift) {
        return 4984736802643943215L;
    }
}
