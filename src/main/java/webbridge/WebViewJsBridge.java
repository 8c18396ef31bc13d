/*
 * Connects a system WebView's page to named Java handlers. The constructor exposes this object to
 * scripts, and loadScripts adds callHandler and _receive to the page. postMessage decodes each
 * call and runs the matching handler, and sendResponse returns the handler's answer through
 * _receive. The page script and postMessage use one message shape, so the KEY_ constants must
 * match on both sides. Handlers run on the thread that delivers JavascriptInterface calls, not on
 * the main thread.
 */
package webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.webbridge.JsCallback;
import app.webbridge.JsMessageHandler;

/**
 * Message bridge for a system {@link WebView} (the X5 pages use
 * {@link app.webbridge.JsBridge2}).
 * <p>
 * The page calls {@code window.NativeBridge.callHandler(name, params, callback)}; the
 * script that defines it is put into the page by {@link #loadScripts()}. A call reaches
 * {@link #postMessage(String)} as JSON holding the handler name, the params as Base64 JSON
 * and, when the page waits for an answer, a callback id. The handler's answer is sent back
 * with that id.
 */
public class WebViewJsBridge {

    public static final String INTERFACE_NAME = "NativeBridge";

    private static final String KEY_HANDLER = "handlerName";
    private static final String KEY_DATA = "data";
    private static final String KEY_CALLBACK_ID = "callbackId";
    private static final String KEY_RESPONSE_ID = "responseId";
    private static final String KEY_RESPONSE_DATA = "responseData";

    /**
     * The script stops early if the interface is absent or callHandler already exists, so a second
     * run keeps the pending callback table. Ids count up as cb_1, cb_2 and so on, and each
     * callback is deleted on its first answer, so a later answer with the same id is dropped.
     */
    private static final String PAGE_SCRIPT = "(function(){"
            + "var b=window." + INTERFACE_NAME + ";if(!b||b.callHandler)return;"
            + "var seq=0,cbs={};"
            + "b.callHandler=function(name,params,cb){var m={" + KEY_HANDLER + ":name,"
            + KEY_DATA + ":btoa(unescape(encodeURIComponent(JSON.stringify(params||{}))))};"
            + "if(cb){var id='cb_'+(++seq);cbs[id]=cb;m." + KEY_CALLBACK_ID + "=id;}"
            + "b.postMessage(JSON.stringify(m));};"
            + "b._receive=function(m){var cb=cbs[m." + KEY_RESPONSE_ID + "];if(cb){delete cbs[m."
            + KEY_RESPONSE_ID + "];cb(m." + KEY_RESPONSE_DATA + ");}};"
            + "})();";

    private final WebView webView;
    private final Context context;
    /**
     * Keyed by the page's handlerName; registering a name again replaces the earlier handler.
     */
    private final Map<String, JsMessageHandler> handlers = new HashMap<>();

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public WebViewJsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Only methods marked @JavascriptInterface, here postMessage, become callable as
        // window.NativeBridge, and the object appears on the next page load.
        webView.addJavascriptInterface(this, INTERFACE_NAME);
    }

    public Context getContext() {
        return context;
    }

    public void registerHandler(String name, JsMessageHandler handler) {
        handlers.put(name, handler);
    }

    public void removeHandler(String name) {
        handlers.remove(name);
    }

    /** Puts the page side of the bridge into the current page; safe to call more than once. */
    public void loadScripts() {
        // The script lives in the current page, so it has to be run again after each navigation
        // before the page can call callHandler.
        webView.evaluateJavascript(PAGE_SCRIPT, null);
    }

    @JavascriptInterface
    public void postMessage(String message) {
        if (message == null) {
            return;
        }
        String pendingId = null;
        try {
            JSONObject json = new JSONObject(message);
            final String callbackId = json.optString(KEY_CALLBACK_ID, null);
            // Kept outside the try so the catch can still answer a call whose handler failed; a
            // message that is not valid JSON leaves it null and gets no answer.
            pendingId = callbackId;
            JsMessageHandler handler = handlers.get(json.optString(KEY_HANDLER));
            if (handler == null) {
                // An unknown name gets no answer, so the page's callback stays stored.
                return;
            }
            Map<String, Object> params = new HashMap<>();
            String encoded = json.optString(KEY_DATA, null);
            if (encoded != null && !encoded.isEmpty()) {
                // This reverses the page's btoa(unescape(encodeURIComponent(...))), which is
                // Base64 of UTF-8 JSON; for example params {} arrive as "e30=" and decode back to
                // "{}".
                String decoded = new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
                params = toMap(new JSONObject(decoded));
            }
            JsCallback respond = new JsCallback() {
                @Override
                public void call(Map<String, Object> data) {
                    // Calls made without a callback have no id, so whatever the handler answers is
                    // dropped.
                    if (callbackId != null) {
                        sendResponse(callbackId, data);
                    }
                }
            };
            handler.handle(params, respond);
        } catch (Throwable e) {
            e.printStackTrace();
            if (pendingId != null) {
                // Answers with null so the page's callback still fires. If the handler had already
                // answered, the page ignores this second one because its callback was deleted.
                sendResponse(pendingId, null);
            }
        }
    }

    private void sendResponse(String callbackId, Map<String, Object> data) {
        JSONObject message = new JSONObject();
        try {
            message.put(KEY_RESPONSE_ID, callbackId);
            // JSONObject.NULL makes responseData an explicit null in the JSON rather than a
            // missing key.
            message.put(KEY_RESPONSE_DATA, data == null ? JSONObject.NULL : new JSONObject(data));
        } catch (JSONException e) {
            return;
        }
        // JSON text is a valid script object literal, so the message is inlined as _receive's
        // argument. The guards skip the call if the page no longer has the bridge script.
        final String js = "window." + INTERFACE_NAME + "&&window." + INTERFACE_NAME
                + "._receive&&window." + INTERFACE_NAME + "._receive(" + message + ");";
        // evaluateJavascript must run on the WebView's UI thread, while postMessage and handlers
        // run on the bridge thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(js, null);
            }
        });
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    /**
     * Unwraps org.json values into plain Java values, recursively. For example
     * {"a":[1,{"b":null}]} becomes a map a → [1, {b=null}]. Strings, numbers and booleans pass
     * through unchanged.
     */
    private static Object toValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value;
    }
}
