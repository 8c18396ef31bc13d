/*
 * Two shared codecs over android.util.Base64: defaultCodec uses NO_WRAP, and urlCodec adds
 * URL_SAFE; decode and encode both apply the stored flags.
 */
package app.device2;

import android.util.Base64;

/**
 * Base64 编解码：defaultCodec 为标准字母表，urlCodec 为 URL 安全字母表；均不换行。
 */
public final class Base64Codec {

    private static final Base64Codec DEFAULT = new Base64Codec(Base64.NO_WRAP);
    private static final Base64Codec URL = new Base64Codec(Base64.NO_WRAP | Base64.URL_SAFE);

    /**
     * Flags are fixed at construction, and the private constructor limits instances to the two
     * constants.
     */
    private final int flags;

    private Base64Codec(int flags) {
        this.flags = flags;
    }

    public static Base64Codec defaultCodec() {
        return DEFAULT;
    }

    public static Base64Codec urlCodec() {
        return URL;
    }

    public byte[] decode(String text) {
        return Base64.decode(text, flags);
    }

    public byte[] encode(byte[] data) {
        return Base64.encode(data, flags);
    }
}
