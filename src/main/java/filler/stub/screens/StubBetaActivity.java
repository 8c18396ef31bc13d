/*
 * Activity that inflates a fixed layout and then calls computeChecksum, which ignores its four
 * arguments and returns one constant.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class StubBetaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cd8_tjvrogbgmyi24_activity_dmbnmf3);
        computeChecksum(-2746947923133654863L, -7800781930953406068L,
            -7881231502533643103L, 3478859802456104547L);
    }

    public static long computeChecksum(long a, long b, long c, long d) {
        return 7020913794493039870L;
    }
}
