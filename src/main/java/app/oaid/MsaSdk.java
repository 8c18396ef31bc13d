/*
 * Both methods first call OaidHelper.init; isSupported then returns its support flag, and init
 * fetches the OAID and hands it to the listener.
 */
package app.oaid;

import android.content.Context;
import android.text.TextUtils;

import oaidhelper.OaidHelper;

/**
 * 通过 OAID 帮助类取 OAID，并把结果交给 {@link OaidListener}。
 */
public final class MsaSdk {

    private MsaSdk() {
    }

    public static boolean isSupported(Context context) {
        OaidHelper.init(context);
        return OaidHelper.isSupported();
    }

    public static void init(Context context, OaidListener listener) {
        OaidHelper.init(context);
        String oaid = OaidHelper.getOaid(context);
        // The fetch above still runs when listener is null; only the callback is skipped.
        if (listener == null) {
            return;
        }
        // isEmpty covers both null and "", so either one goes to onOAIDGetError.
        if (TextUtils.isEmpty(oaid)) {
            listener.onOAIDGetError(new IllegalStateException("OAID unavailable"));
        } else {
            listener.onOAIDGetComplete(oaid);
        }
    }
}
