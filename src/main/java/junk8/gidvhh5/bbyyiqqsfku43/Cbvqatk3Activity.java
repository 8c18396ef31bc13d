/*
 * Activity that calls sendChunk and then sets its layout; the size and delay helpers return fixed
 * longs, while sendChunk and retryUpload have no statements, so no upload state exists.
 */
package junk8.gidvhh5.bbyyiqqsfku43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cbvqatk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of these four arguments is read by sendChunk.
        sendChunk(0.5487326f, 0.9483551099681833, "bnbdveoaj", 7046330146459674532L);
        setContentView(R.layout.junk8_gidvhh5_bbyyiqqsfku43_activity_cbvqatk3);
    }

    public static long uploadSize(boolean video, int minOption, int batchOption, int xOnly) {
        return 3554177664508158815L;
    }

    public static long uploadDelay(double posNumber) {
        return 961934664218158536L;
    }

    public static void sendChunk(float quotes, double bytes, String percentage, long inc) {

    }

    public static void retryUpload(int numOnly) {

    }
}
