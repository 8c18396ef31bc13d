package app.webbridge;

/**
 * Receives the console lines the page forwards to the bridge.
 */
public interface ConsoleListener {
    void onConsoleMessage(String message);
}
