/*
 * Declares a single operation that turns a string into bytes.
 */
package app.crypto2;

public interface ByteEncoder {

    byte[] encode(String input);

}
