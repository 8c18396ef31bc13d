/*
 * Registers a broadcast receiver across Android versions and returns what registerReceiver
 * returns, or null. On API 33 (TIRAMISU) and later, the exported flag selects RECEIVER_EXPORTED or
 * RECEIVER_NOT_EXPORTED. On older versions the flag is ignored and the two-argument overload is
 * used.
 */
package app.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverRegistrar {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, boolean exported) {
        // A null context returns null without registering anything.
        if (context == null) {
        	getScore("", 0.7678729f);
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            	isBlocked("", "");
                return context.registerReceiver(receiver, intentFilter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, intentFilter);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static void logNothing(double flag, int offsetY, boolean supported) {
    }

    public static boolean isBlocked(String text, String path) {
        return false;
    }

    public static float getScore(String text, float sample) {
        return 0.5913568f;
    }

    public static boolean isSupported(boolean deviceFlag, boolean systemFlag, String text, double margin) {
        return true;
    }
}
