/*
 * Activity that calls getTitleText, which returns one fixed string, before inflating its fixed
 * layout.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class StubZetaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText();
        setContentView(R.layout.junk0_cd8_tjvrogbgmyi24_activity_tpfwutaa6);
    }

    public static String getTitleText() {
        return "ranlx";
    }
}
