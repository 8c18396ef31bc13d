package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Client device id: a random id made on first use and kept in the app's preferences.
 */
public final class CdidProvider {
    private static final String PREFS = "cdid_store";
    private static final String KEY = "cdid";

    private CdidProvider() {
    }

    /** Returns the stored id, creating it on first call; "" without a context. */
    public static synchronized String getCdid(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cdid = sp.getString(KEY, null);
        if (cdid == null || cdid.isEmpty()) {
            cdid = UUID.randomUUID().toString();
            sp.edit().putString(KEY, cdid).apply();
        }
        return cdid;
    }
}
