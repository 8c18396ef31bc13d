/*
 * Shows one layout. buildSummary returns the same string whatever gain, token, prefix or min it
 * gets, and onCreate calls it once before setContentView.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class SigmaActivity extends Activity {
    public static String buildSummary(float gain, String token, String prefix, int min) {
        return "eahmmm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.52767175F, "iaqj", "msit", 849205539);
        setContentView(R.layout.junk7_fvu0_hefldffnfypbms34_activity_vjluscx4);
    }
}
