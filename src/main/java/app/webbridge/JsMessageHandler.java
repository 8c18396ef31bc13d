package app.webbridge;

import java.util.Map;

/**
 * Handles one named message sent by the page; the answer goes back through
 * {@code respond}.
 */
public interface JsMessageHandler {
    void handle(Map<String, Object> params, JsCallback respond) throws Throwable;
}
