package app.ui.dialog;

/**
 * A countdown page that ends with the outcome of the video ad it showed: the tag it was given,
 * whether the ad succeeded, and the ad's message.
 */
public interface CountdownDialog {
    void finishWithStatus(String tag, boolean success, String message);
}
