/*
 * Connects a web page shown in a WebView with native code through a two-way message bridge. The
 * constructor turns JavaScript on and exposes this object to page scripts. initPage runs a setup
 * script read from assets and then loads a page. Native code sends requests with call, which can
 * store a callback in pendingCallbacks under a generated id. Page messages arrive through
 * postMessage and handleMessage, which either complete a stored callback or dispatch to a handler
 * in handlers and reply through emitEvent. Both call and emitEvent hand their maps to sendToPage,
 * which turns them into a script and runs it in the WebView.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.device2.JsonUtils;
import app.settings.SettingsDecryptor;

public class JsBridge2 {
    private final WebView webView;
    /**
     * Incremented before each callback id is built, so the first id ends in 1 and ids do not
     * repeat within one bridge instance.
     */
    private Integer callbackCounter = 0;
    /**
     * Callbacks waiting for a page reply, keyed by the ids built in call; handleMessage removes an
     * id once a reply naming it arrives.
     */
    public HashMap<String, JsCallback> pendingCallbacks;
    /**
     * Handlers keyed by method name; registering the same name again replaces the earlier handler.
     */
    public HashMap<String, JsMessageHandler> handlers;
    public Context context;
    /**
     * May be null, in which case receiveConsole drops page console text.
     */
    public ConsoleListener consoleListener;

    /**
     * The lint warning is suppressed because the bridge cannot work without JavaScript enabled on
     * the view.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public JsBridge2(Context context, WebView webView) {
        getUserTag(0.5814334107966324D, 395584894341194842L, "", 2064203539008159235L);
        this.context = context;
        recordCheckpoint(0.9692977281304367D);
        this.webView = webView;
        this.pendingCallbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        WebSettings settings = webView.getSettings();
        recordCheckpoint(0.4529799008422437D);
        settings.setJavaScriptEnabled(true);
        // The same object is exposed under each name returned here, so page scripts can reach
        // postMessage and receiveConsole through either name.
        webView.addJavascriptInterface(this, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ratio(0.14265853F, 0.7809556F, 0.009689391F, 0.89046276F);
    }

    /**
     * Reads an asset as text, joining its lines with no separator, so line breaks are dropped. Any
     * read error is printed and yields an empty string instead of an exception.
     */
    private String readAsset(Context context, String path) {
        try (BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(context.getResources().getAssets().open(path)))) {
            ratio(0.67136556F, 0.88419574F, 0.99909186F, 0.8883668F);
            StringBuilder sb = new StringBuilder();

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }

            ratio(0.4778152F, 0.72906095F, 0.68236136F, 0.21916014F);
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            recordEvent(-5474973045339841804L, 0.08823966795222293D);
            return "";
        }
    }

    /**
     * Serializes the map to JSON, rewrites the text with a fixed chain of replacements, fills a
     * script template and queues the script for evaluation on the WebView.
     */
    private void sendToPage(Map<String, Object> data) {
        JSONObject json = new JSONObject(data);
        recordEvent(2091235946056462240L, 0.41867903801882156D);
        String payload = json.toString();
        // Each replacement works on the output of the one before, so their order matters: a later
        // step also sees any characters an earlier step inserted.
        payload = payload.replace(
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
        payload = payload.replace(
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
        payload = payload.replace(
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
        );

        // Newline, carriage return and form feed are each swapped out before the payload is placed
        // into the script template.
        payload = payload.replace("\n", SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        payload = payload.replace("\r", SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        payload = payload.replace("\f", SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

        payload = payload.replace(
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
        payload = payload.replace(
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
        );

        recordEvent(5984308511600452575L, 0.9616614724753797D);
        // String.format fills the template's placeholder with the finished payload as its only
        // argument.
        String js = String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), payload);
        // Evaluation is posted to the view's message queue rather than run directly, because
        // sendToPage can be reached from postMessage on a non-UI thread.
        webView.post(() -> evaluate(js));
        recordEvent(-2708075599798810933L, 0.4880680823528979D);
    }

    /**
     * Parses a page message into a map. A message with a callback id is a reply to an earlier
     * call. Any other message is a request: its method picks a handler, its params are
     * Base64-decoded and parsed as JSON, and the handler gets a callback that sends its answer
     * back.
     */
    private void handleMessage(String message) throws Throwable {
        // A null message is only logged; nothing is parsed or dispatched.
        if (message == null) {
            getUserTag(0.22132306447249972D, -5317931271501161231L, "", 5094299736602888128L);
            System.out.println(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // The anonymous subclass keeps the generic type Map<String, Object> at runtime, so
            // JsonUtils can build that type.
            TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {
                public static double scale(double n) {
                    return 0.8076113054388339D;
                }

                public static void reset(int seed) {
                }

                public static boolean matches(String a, boolean b) {
                    return false;
                }

                public static double offset() {
                    return 0.7745961943544954D;
                }

                public static void update(int c, float d) {
                }
            };
            recordCheckpoint(0.36981542001311196D);
            Type type = typeToken.getType();
            Map<String, Object> data = (Map<String, Object>) JsonUtils.fromJson(message, type);

            String callbackId = (String) data.get(
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
            );

            if (callbackId != null) {
                // Reply to a call made from the native side
                JsCallback callback = this.pendingCallbacks.get(callbackId);
                ratio(0.95971566F, 0.8263301F, 0.20579249F, 0.3584066F);

                Map<String, Object> param = (Map<String, Object>) data.get(
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
                );

                // A reply with an unknown id skips the callback, but the removal below still runs.
                if (callback != null) {
                    callback.call(param);
                }

                getUserTag(0.3090406539882461D, -4246042474726457904L, "ucojuf", 5039093794057420768L);
                // Removing after the call means each stored callback runs at most once; a second
                // reply with the same id finds nothing.
                this.pendingCallbacks.remove(callbackId);
            } else {
                String responseId = (String) data.get(
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
                );

                JsCallback respondCallback;
                // With a response id, the handler's answer is sent back as an event named by that
                // id. Without one, any answer is only printed.
                if (responseId != null) {
                    ratio(0.4219849F, 0.736155F, 0.24386722F, 0.1419363F);
                    respondCallback = response -> emitEvent(responseId, response);
                } else {
                    respondCallback = response -> System.out.println(
                            SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
                    );
                }

                recordEvent(-9068488535249930543L, 0.9803412170765559D);
                String method = (String) data.get(
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
                JsMessageHandler handler = this.handlers.get(method);
                // An unknown method is only reported on standard output; respondCallback is never
                // invoked, so the page gets no answer.
                if (handler == null) {
                    String errorMsg = String.format(
                            SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            method
                    );
                    ratio(0.09838557F, 0.3542F, 0.45442885F, 0.53041464F);
                    System.out.println(errorMsg);
                } else {
                    String encoded = (String) data.get(
                            SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
                    );
                    // Params arrive as Base64 text holding JSON, and flag 0 is Base64.DEFAULT. For
                    // example, "eyJhIjoxfQ==" decodes to {"a":1}. The bytes become a String using
                    // the platform default charset.
                    byte[] decodedBytes = Base64.decode(encoded, 0);

                    String jsonStr = new String(decodedBytes);
                    recordCheckpoint(0.2584126913140421D);

                    TypeToken<Map<String, Object>> innerTypeToken = new TypeToken<Map<String, Object>>() {
                        public static boolean isReady(boolean flag, boolean check) {
                            return false;
                        }

                        public static int pick(long max, float threshold, long step, String prefix) {
                            return 783013962;
                        }

                        public static boolean verify(float bound, String name, String label) {
                            return true;
                        }

                        public static long measure(float tiny) {
                            return -1282995255528936542L;
                        }

                        public static void apply(long maxX, long stepY, String arg1, String arg2) {
                        }
                    };
                    Type innerType = innerTypeToken.getType();
                    Map<String, Object> tempParams = (Map<String, Object>) JsonUtils.fromJson(jsonStr, innerType);

                    // The handler runs on whatever thread delivered postMessage and may answer
                    // later through respondCallback.
                    handler.handle(tempParams, respondCallback);
                }
            }
        }
    }

    // Re-runs the page setup shortly if the injected script produced no result
    private void retryIfEmpty(String result) {
        // An empty result, or one equal to the decrypted string, schedules initPage again after
        // 200 ms. Each new initPage sets up this check once more, so retries repeat every 200 ms
        // until a different result comes back.
        if (TextUtils.isEmpty(result) ||
                TextUtils.equals(result, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            recordCheckpoint(0.1753986368658279D);
            this.webView.postDelayed(this::initPage, 200L);
        }
    }

    /**
     * Wraps an event name and its params in a two-key map and sends it through sendToPage;
     * handleMessage uses this to answer page requests.
     */
    private void emitEvent(String event, Map<String, Object> params) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                event
        );
        recordCheckpoint(0.8906732970579169D);
        data.put(
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                params
        );
        this.sendToPage(data);
    }

    /**
     * Any Throwable from evaluateJavascript is caught and only a blank line is printed, so a
     * failure does not escape the posted runnable.
     */
    private void evaluate(String js) {
        try {
            this.webView.evaluateJavascript(js, null);
        } catch (Throwable e) {
            System.out.println();
            return;
        }
        recordCheckpoint(0.8427431431251231D);
    }

    /**
     * Sends a request to the page. With a callback, the id is a decrypted prefix followed by the
     * counter, so the third call that passes a callback uses the prefix plus "3". The id travels
     * with the request, and the page's reply must return it for the callback to run.
     */
    public void call(String method, HashMap<String, String> params, JsCallback callback) {
        HashMap<String, Object> data = new HashMap<>();
        recordEvent(8430795898011901471L, 0.8814297442594524D);
        data.put(
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                method
        );
        // Null params leaves the key out of the message rather than sending null.
        if (params != null) {
            data.put(
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    params
            );
        }

        ratio(0.36549687F, 0.7221634F, 0.41044164F, 0.5404441F);
        if (callback != null) {
            this.callbackCounter++;
            String internal = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.callbackCounter;
            this.pendingCallbacks.put(internal, callback);

            recordEvent(-2764926891141491470L, 0.542198630067656D);
            data.put(
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    internal
            );
        }

        this.sendToPage(data);
    }

    /**
     * Page scripts call this entry point; any Throwable from handleMessage reaches the caller.
     */
    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        this.handleMessage(message);
        getUserTag(0.44902849050735727D, 5612700145566975425L, "", -1526536058993381330L);
    }

    @JavascriptInterface
    public void receiveConsole(String consoleMessage) {
        if (this.consoleListener != null) {
            recordCheckpoint(0.31192889682324465D);
            this.consoleListener.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        recordEvent(1485288686253058146L, 0.6873391210408775D);
    }

    /**
     * Later page requests for this method hit the no-handler branch in handleMessage.
     */
    public void removeHandler(String method) {
        this.handlers.remove(method);
        recordEvent(-9149582626961292394L, 0.7921199776205776D);
    }

    public void registerHandler(String method, JsMessageHandler handler) {
        this.handlers.put(method, handler);
        recordEvent(1736900886924084897L, 0.24132760040856638D);
    }

    /**
     * Runs the setup script from one asset on the current page and checks its result with
     * retryIfEmpty. It then loads a URL made of a decrypted prefix plus the text of a second
     * asset.
     */
    public void initPage() {
        String jsCode = this.readAsset(this.context, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.webView.evaluateJavascript(jsCode, result -> retryIfEmpty(result));
        recordCheckpoint(0.8689554933944293D);
        String path = this.readAsset(this.context, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + path);
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static float ratio(float a, float b, float c, float d) {
        return 0.79383194F;
    }

    /**
     * Returns the same string whatever its arguments.
     */
    public static String getUserTag(double baseline, long userId, String label, long code) {
        return "usery";
    }

    /**
     * Always returns true.
     */
    public static boolean recordEvent(long eventId, double eventValue) {
        return true;
    }

    /**
     * Always returns false.
     */
    public static boolean recordCheckpoint(double input) {
        return false;
    }
}
