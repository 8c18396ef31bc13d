/*
 * Runs the base setup, calls applyCrop with mixed-sign ints and a scale, then sets the layout.
 * applyCrop declares no return value, so onCreate carries nothing from it into setContentView.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Smolkchfd0Activity extends Activity {

    public static void applyCrop(int left, float scale, int top, int size) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyCrop(-2009963951, 0.70072836f, 1443220453, -375706567);

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_smolkchfd0);
    }
}
