package strings;

/**
 * App-wide switches read by the application class.
 */
public class StringResolver {

    /**
     * Whether the splash screen shows the app name at its bottom.
     */
    public static boolean showAppNameInSplash = true;

    private StringResolver() {
    }
}
