package app.webbridge;

/**
 * Marks an object whose public methods the page may call through
 * {@link JsMethodInvoker}. Hosts keep a list of such plugins and offer each
 * request to them in turn.
 */
public interface BridgeMarker {
}
