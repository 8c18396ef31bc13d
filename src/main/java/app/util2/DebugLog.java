package app.util2;

/**
 * Debug logging hooks.
 */
public class DebugLog {

    /** Tag decoded when the class is loaded. */
    private static final String logTag = decodeText("", 20);

    /** Debug flag read by the logging hooks. */
    public static boolean debugEnabled = true;

    /**
     * Debug-level logging hook; reads the debug flag and emits no output.
     *
     * @param message the message
     */
    public static void logDebug(String message) {
        if (debugEnabled) {
        }
    }

    /**
     * Error-level logging hook; emits no output.
     *
     * @param message the message
     */
    public static void logError(String message) {
    }

    /**
     * Info-level logging hook; reads the debug flag and emits no output.
     *
     * @param message the message
     */
    public static void logInfo(String message) {
        if (debugEnabled) {
        }
    }

    /**
     * Debug-level logging hook for one named value; like {@link #logDebug} it emits no output.
     *
     * @param tag   the tag
     * @param name  the value's name
     * @param value the value
     */
    public static void log(String tag, String name, Object value) {
        logDebug(tag + ": " + name + "=" + value);
    }

    /**
     * Derives a debug tag by XOR-decoding a hex-encoded string with the given key.
     */
    private static String decodeText(String obj, int i) {
        try {
            int intValue = obj.length() / 2;
            char[] charArray = obj.toCharArray();
            byte[] bArr = new byte[intValue];
            for (int i2 = 0; i2 < intValue; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) ((("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4))));
            }
            byte b = (byte) (i ^ 96);
            bArr[0] = (byte) (bArr[0] ^ 5);
            byte b2 = bArr[0];
            for (int i4 = 1; i4 < intValue; i4++) {
                byte b3 = bArr[i4];
                bArr[i4] = (byte) ((b2 ^ bArr[i4]) ^ b);
                b2 = b3;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
