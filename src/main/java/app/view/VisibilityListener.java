package app.view;

/**
 * Receives show and hide notifications, neither with arguments.
 */
public interface VisibilityListener {
    void onShow();
    void onHide();
}
