package app.web;

/**
 * A web view that loads pages on request: at once, or posted to its own thread.
 */
public interface ResultCallback2 {

    void loadPage(String url);

    void postLoadUrl(String url);
}
