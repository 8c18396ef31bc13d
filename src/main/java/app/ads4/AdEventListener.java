/*
 * Callback interface for ad outcomes: a response result, a skip, a show message and a click.
 */
package app.ads4;

/**
 * Ad event listener
 */
public interface AdEventListener {
    void onResponse(boolean success, String message);

    void onSkip();

    void onAdShow(String msg);

    void onAdClicked();
}
