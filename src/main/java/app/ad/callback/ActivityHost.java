package app.ad.callback;

/**
 * Page events a web page host may handle: status changes, config and refresh requests, ad and
 * native events, messages from the page. Each host handles the ones it knows; the rest do
 * nothing.
 */
public interface ActivityHost {
    default void updatePageConfig(String configJson) {
    }

    default void onWebConfigReceived(String configJson) {
    }

    default void onDefaultStatus() {
    }

    default void onBlankStatus() {
    }

    default void onPairStatus(String width, String height) {
    }

    default void onFlaggedStatus(boolean clickable, String instruction) {
    }

    default void onLoadRequested() {
    }

    default void onRefreshRequested() {
    }

    default void onWebRefresh() {
    }

    default void refreshWebView() {
    }

    default void reloadWebView() {
    }

    default void onWebReady() {
    }

    default void onVisibleShown() {
    }

    default void onAdEvent(int type, String json) {
    }

    default void handleAdEvent(int type, String json) {
    }

    default void handleNativeEvent(int type, String json) {
    }

    default void onNativeResult(boolean success, String message) {
    }

    default void sendEventToWeb(boolean success, String adCode) {
    }

    default void sendEventWithData(String adCode, String data) {
    }

    default void onWebMessage(String tag, String payload) {
    }

    default void onLogMessage(String message) {
    }
}
