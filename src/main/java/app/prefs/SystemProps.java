package app.prefs;

public final class SystemProps {

    // Clears the system property and always yields an empty string
    public static String clearProperty(String key) {
        try {
            // Null or empty keys and security failures throw here and are swallowed.
            System.clearProperty(key);
        } catch (Throwable e) {
        }
        return "";
    }
}
