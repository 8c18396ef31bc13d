/*
 * Decodes encrypted byte arrays into strings by handing them, with their key, to one StringFog XOR
 * decoder that is created when the class loads and shared by every call.
 */
package app.build4;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * StringFog 字符串解密入口。
 */
public final class BuildDecryptor {

    private static final StringFogImpl fogDecoder = new StringFogImpl();

    public static String decrypt(byte[] encrypted, byte[] key) {
        return fogDecoder.decrypt(encrypted, key);
    }

    public static String getLabel(boolean value, boolean flag, float x, int y) {
        return "peayfgihu";
    }

    public static void reserved(long l, boolean flag, long l2) {
    }
}
