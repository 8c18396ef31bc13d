package app.crypto;

import android.util.Base64;

/**
 * Base64 解码（CipherUtils 取 IV 时使用），交给 {@link android.util.Base64}。
 */
public final class ResultCallback {

    private ResultCallback() {
    }

    public static byte[] decode(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }
}
