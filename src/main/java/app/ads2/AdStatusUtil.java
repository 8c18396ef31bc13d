package app.ads2;

/**
 * The web-page status notifications under the name the web pages use; all members are those of
 * ToastHelper.
 */
public class AdStatusUtil extends ToastHelper {
}
