package js;

import host.AdHost;

import js.bridge.JsBridge;

/**
 * The page's native interface under the name WebViewActivity imports;
 * all behaviour is in {@link JsBridge}.
 */
public class WebJsInterface extends JsBridge {

    public WebJsInterface(AdHost host) {
        super(host);
    }
}
