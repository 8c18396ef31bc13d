/*
 * Activity that calls pauseDownload, then inflates its layout; the query helpers return literals
 * independent of their arguments and pauseDownload has no statements, so no download is tracked.
 */
package junk8.gidvhh5.bbyyiqqsfku43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ertkldgcc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pauseDownload(0.30819049516330344);
        setContentView(R.layout.junk8_gidvhh5_bbyyiqqsfku43_activity_ertkldgcc5);
    }

    public static String fileName(int each, int count) {
        return "nqa";
    }

    public static boolean isComplete(boolean achievements, float wins, boolean points) {
        // Returns false for every combination of flags and wins.
        return false;
    }

    public static int downloadId(boolean canceled, String fileSize, float percentage) {
        return -1000292759;
    }

    public static void pauseDownload(double reverse) {

    }
}
