/*
 * Reports a fixed version code that is not read from the installed package.
 */
package ads.bridge;

public final class VersionInfo {
    /**
     * Always returns 714236499.
     */
    public static int getVersionCode() {
        return 714236499;
    }
}
