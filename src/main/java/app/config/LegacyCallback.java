/*
 * Deprecated callback that delivers a boolean, a float and text together.
 */
package app.config;

@Deprecated
public interface LegacyCallback {
    void onResult(boolean flag, float value, String text);
}
