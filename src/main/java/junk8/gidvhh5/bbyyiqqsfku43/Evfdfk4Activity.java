/*
 * Activity that calls isDelivered before setting its layout; the five static helpers each return
 * one literal, so nextMessageId yields the same id on every call rather than a sequence.
 */
package junk8.gidvhh5.bbyyiqqsfku43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Evfdfk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isDelivered returns false for any input; the result is discarded.
        isDelivered(false, 0.45059674752751333);
        setContentView(R.layout.junk8_gidvhh5_bbyyiqqsfku43_activity_evfdfk4);
    }

    public static long messageTime(long messageId, float senderId, double messageText) {
        return -4025373994829711185L;
    }

    public static double senderScore(int senderId, long messageText) {
        return 0.27484388409454474;
    }

    public static long nextMessageId() {
        return 5741744454585078467L;
    }

    /**
     * Returns the same string for any arguments.
     */
    public static String formatMessage(double living, float diet, String bmi, String age) {
        return "jjwyr";
    }

    public static boolean isDelivered(boolean gypsy, double oldTimers) {
        return false;
    }
}
