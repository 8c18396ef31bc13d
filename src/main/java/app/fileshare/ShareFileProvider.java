/*
 * A FileProvider subclass with no behavior of its own; each of its static methods returns a fixed
 * value whatever its arguments.
 */
package app.fileshare;

import androidx.core.content.FileProvider;

public class ShareFileProvider extends FileProvider {

    public static boolean isValid(String nonce, boolean fast, float jitter, int rounds) {
        return true;
    }

    public static long seedFor(long i) {
        return 911591127585350999L;
    }

    public static String tokenFor(long seed) {
        return "";
    }

    public static boolean isDebug() {
        return false;
    }

    public static int scoreFor(long base, float bias) {
        return -231210908;
    }
}
