/*
 * ResponseCallback extended with a show notice that carries a message string.
 */
package app.ads4;

public interface VideoShowCallback extends ResponseCallback {
    void onVideoShow(String message);
}
