/*
 * Single-method callback that receives one text message.
 */
package app.ads4;

public interface TextCallback {
    void onMessage(String msg);
}
