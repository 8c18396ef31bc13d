/*
 * Gives page code HTTP GET and POST through one shared OkHttp client with 15-second connect and
 * read timeouts. Each call is enqueued, so the answer map reaches the JsCallback later on an
 * OkHttp callback thread, not on the caller's thread.
 */
package app.webbridge;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Bridge plugin that lets the page send HTTP requests through the app.
 * The answer map holds the status under "code" and the body under "body";
 * a failed request answers code -1 and the reason under "error".
 */
public class WebRequestBridge implements BridgeMarker {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Built on first use under the class lock and then shared by every bridge instance, so they
     * all use one connection pool.
     */
    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Request.Builder throws at once on a url it cannot parse, before any call is enqueued.
     */
    public void doGet(String url, JsCallback callback) {
        send(new Request.Builder().url(url).get().build(), callback);
    }

    public void doPost(String url, String body, JsCallback callback) {
        // A null body is sent as an empty body that still carries the JSON content type.
        RequestBody requestBody = RequestBody.create(body == null ? "" : body, JSON);
        send(new Request.Builder().url(url).post(requestBody).build(), callback);
    }

    private void send(Request request, final JsCallback callback) {
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Map<String, Object> answer = new HashMap<>();
                answer.put("code", -1);
                answer.put("error", e.getMessage());
                reply(callback, answer);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Map<String, Object> answer = new HashMap<>();
                try {
                    answer.put("code", response.code());
                    // string() reads the whole body into memory. If that read fails, code is
                    // overwritten with -1 and error is added; body is never set.
                    answer.put("body", response.body() != null ? response.body().string() : "");
                } catch (IOException e) {
                    answer.put("code", -1);
                    answer.put("error", e.getMessage());
                } finally {
                    // Closing in finally releases the connection even when reading the body
                    // failed.
                    response.close();
                }
                reply(callback, answer);
            }
        });
    }

    /**
     * With a null callback the answer is dropped, but the request has still run.
     */
    private static void reply(JsCallback callback, Map<String, Object> answer) {
        if (callback != null) {
            callback.call(answer);
        }
    }
}
