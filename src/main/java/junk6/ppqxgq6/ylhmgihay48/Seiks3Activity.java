/*
 * Sets its layout in onCreate and then calls canShare. canShare returns false for any type, target
 * and flags, and both share-text builders return one fixed string whatever progress, title, link
 * or time they receive.
 */
package junk6.ppqxgq6.ylhmgihay48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Seiks3Activity extends Activity {

    public static boolean canShare(String type, String target, int flags) {
        return false;
    }

    public static void copyLink(String label, String link) {
    }

    public static String buildShareTitle(int index, long time) {
        return "wohkv";
    }

    public static String buildShareMessage(float progress, String title, String link, long time) {
        return "gulspk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ppqxgq6_ylhmgihay48_activity_seiks3);

        // Runs after setContentView, so the layout is in place when canShare is asked.
        canShare("wfpjy", "thelhdt", -81403481);
    }
}
