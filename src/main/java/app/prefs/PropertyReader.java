/*
 * Looks up a value by key, first through SystemProps.clearProperty, which returns an empty string,
 * so the result comes from the .SystemConfig file named by that key.
 */
package app.prefs;

import java.io.File;

import app.common.ReportUtils;

public final class PropertyReader {

    public static String getProperty(String key) {
        String prop = "";
        try {
            prop = SystemProps.clearProperty(key);
        } catch (Throwable e) {
        }
        if (ReportUtils.isEmpty(prop)) {
            prop = UserAssets.loadFile(".SystemConfig" + File.separator + key);
        }
        return prop;
    }
}
