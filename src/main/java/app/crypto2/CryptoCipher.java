/*
 * Declares string encryption and decryption with a byte key, plus a per-text check.
 */
package app.crypto2;

public interface CryptoCipher {

    byte[] encrypt(String text, byte[] key);

    String decrypt(byte[] encrypted, byte[] key);

    boolean shouldFog(String text);

}
