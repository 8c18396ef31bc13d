/*
 * Shared constants; a TIMEOUT_MS of 300_000 milliseconds equals five minutes.
 */
package app.constants;

/**
 * 应用常量类。
 */
public class AppConstants {
    
    public static final int TIMEOUT_MS = 300_000;
    
    public static final String DEFAULT_LEVEL = "1";
}
