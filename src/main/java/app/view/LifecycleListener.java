package app.view;

/**
 * Named listener receiving start, done and error notices, each with a string.
 */
public interface LifecycleListener {
    void onStart(String str);

    void onDone(String str);

    void onError(String str);

    String getName();
}
