/*
 * Thin wrappers over private-mode SharedPreferences: putStrings writes every map entry through one
 * editor, and getString3 returns the stored string, or the given default when the key is absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SharedPrefs {
    public static void putStrings(final Context context, final String doc, final Map<String, String> entities) {
        SharedPreferences.Editor editor = context.getSharedPreferences(doc, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            for (String key : entities.keySet()) {
                editor.putString(key, entities.get(key));
            }
            // commit writes synchronously, so the values are saved before putStrings returns.
            editor.commit();
        }
    }
    public static String getString3(final Context context, final String doc, final String key, final String defaultStr) {
        SharedPreferences share = context.getSharedPreferences(doc, Context.MODE_PRIVATE);
        return share.getString(key, defaultStr);
    }

}
