/*
 * Holds a channel string and a splash string, set together by the constructor and changeable one
 * at a time through setters.
 */
package app.ad.model;

public class LaunchConfig {
    private String channel;
    private String splash;

    public LaunchConfig(String channel, String splash) {
        this.channel = channel;
        this.splash = splash;
        // The boolean this returns is discarded, so construction accepts any channel and splash,
        // null included.
        validateConfig(0.8460392896408117, true, 955848265, false);
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        validateConfig(0.9592481914260079, true, 346183891, false);
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public static boolean validateConfig(double ratio, boolean enabled, int level, boolean debug) {
        return true;
    }
}
