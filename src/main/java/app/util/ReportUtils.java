package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Helpers of the data reporter.
 */
public final class ReportUtils {

    private ReportUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** Base64 (no line breaks) of the UTF-8 bytes, as the log service takes it. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
