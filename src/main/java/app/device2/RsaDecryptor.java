/*
 * A static-only holder whose one method ignores both its arguments.
 */
package app.device2;

/**
 * 加密配置的解密入口。加密配置（及其密钥）不在本工程内，这里不做解密：始终返回 null，
 * ConfigStore 因此得不到配置映射，各配置项按未配置处理。
 */
public final class RsaDecryptor {

    private RsaDecryptor() {
    }

    public static String decryptRsa(byte[] data, String key) {
        return null;
    }
}
