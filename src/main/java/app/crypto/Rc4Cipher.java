/*
 * Implements the RC4 stream cipher. initState runs key scheduling into an Rc4State, and crypt XORs
 * data with the keystream drawn from that state. The same call both encrypts and decrypts. process
 * builds a new state per call, so every call starts the keystream from its beginning.
 */
package app.crypto;

/**
 * RC4算法实现。
 */
public class Rc4Cipher {

    public static byte[] process(byte[] src) {
        if (src != null) {
            Rc4State s = initState("");
            if (s != null) {
                return crypt(src, s);
            }
        }
        return null;
    }

    /**
     * Overwrites data in place and returns that same array. The state's position is saved back, so
     * a second call on the same state continues the keystream instead of repeating it.
     */
    public static byte[] crypt(byte[] data, Rc4State s) {
        if (data != null && s != null) {
            int i = s.index;
            int j = s.sum;
            for (int n = 0; n < data.length; n++) {
                byte octet;
                i = (i + 1) % 256;
                // S-box entries stay in 0..255, so sums are below 512 and % 256 keeps indices in
                // range.
                j = (j + s.sbox[i]) % 256;
                int temp = s.sbox[i];
                s.sbox[i] = s.sbox[j];
                s.sbox[j] = temp;
                int t = (s.sbox[i] + s.sbox[j]) % 256;
                octet = (byte) (data[n] ^ s.sbox[t]);
                data[n] = octet;
            }
            s.index = i;
            s.sum = j;
            return data;
        }
        return null;
    }

    public static Rc4State initState(String key) {
        if (key != null) {
            try {
                Rc4State s = new Rc4State();
                for (int i = 0; i < 256; i++) {
                    s.sbox[i] = i;
                }
                s.index = 0;
                s.sum = 0;
                int i = 0;
                int j = 0;
                while (i < 256) {
                    // Each of the 256 steps mixes in one key character, cycling through the key,
                    // and swaps two S-box entries.
                    j = (key.charAt(i % key.length()) + s.sbox[i] + j) % 256;
                    int temp = s.sbox[i];
                    s.sbox[i] = s.sbox[j];
                    s.sbox[j] = temp;
                    i++;
                }
                return s;
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Mutable keystream state: a permutation of 0..255, plus the two stream counters, index for i
     * and sum for j. An instance must not be shared between threads.
     */
    public static class Rc4State {
        public int[] sbox = new int[256];
        public int index;
        public int sum;
    }
}
