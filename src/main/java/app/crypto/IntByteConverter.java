/*
 * Converts an int to four big-endian bytes, most significant first.
 */
package app.crypto;

/**
 * 整形数字和字节数组的转换工具类。
 */
public class IntByteConverter {

    public static byte[] intToBytes(int number) {
        byte[] bytes = new byte[4];
        // Java's % keeps the sign, but the byte cast still keeps the low 8 bits: -1 % 256 = -1
        // becomes 0xFF. For example, 258 gives {0,0,1,2}.
        bytes[3] = (byte) (number % 256);
        number = number >> 8;
        bytes[2] = (byte) (number % 256);
        number = number >> 8;
        bytes[1] = (byte) (number % 256);
        number = number >> 8;
        bytes[0] = (byte) (number % 256);
        return bytes;
    }

}
