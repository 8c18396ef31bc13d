/*
 * Activity that calls chatScore and then inflates its layout; chatScore and unreadCount return
 * constants irrespective of arguments, and scrollChat has no statements.
 */
package junk8.gidvhh5.bbyyiqqsfku43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gjquns1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatScore(0.4430719642917884, 0.3818398213084311, 395670279, "yeqvyul");
        setContentView(R.layout.junk8_gidvhh5_bbyyiqqsfku43_activity_gjquns1);
    }

    public static float chatScore(double messages, double adoptions, int pictures, String friends) {
        return 0.8992656f;
    }

    public static void scrollChat(int birth, int months) {

    }

    /**
     * Yields the same positive count for any timestamp, cap or flag.
     */
    public static int unreadCount(long starTs, float topCap, boolean starVal) {
        return 78904594;
    }
}
