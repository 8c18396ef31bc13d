/*
 * Sends GET requests through one OkHttp client owned by a singleton. A URL the builder rejects, a
 * network failure and an unreadable body all end in an empty string, which also stands for an
 * empty reply. The listener may be null. Results from the network arrive on OkHttp's callback
 * thread, not the main thread.
 */
package app.ads2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain GET requests of ad report URLs; the body (or "" on failure) goes to the listener on the
 * network thread.
 */
public final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    /**
     * One client serves every request, so its connection pool and dispatcher threads are shared.
     */
    private final OkHttpClient client = new OkHttpClient();

    public interface ResultListener {
        void onResult(String result);
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void request(String url, final ResultListener listener) {
        Request request;
        try {
            // The builder throws IllegalArgumentException for a malformed or non-http(s) URL. The
            // listener then gets "" at once on the calling thread.
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            if (listener != null) {
                listener.onResult("");
            }
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onResult("");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                String text;
                // Reading the body can fail partway through. The finally block closes the response
                // either way, so the connection is released before the listener runs.
                try {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    text = "";
                } finally {
                    response.close();
                }
                if (listener != null) {
                    listener.onResult(text);
                }
            }
        });
    }
}
