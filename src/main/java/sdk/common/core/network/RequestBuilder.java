package sdk.common.core.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import obravio.iagfjp9.jaib3.model.UserInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求构建器：收集 baseUrl、path 和参数，通过 OkHttp 发送请求，并按约定的响应信封解析结果。
 * <p>
 * Response envelope: {@code {"status": 0, "msg": "", "model": {...}, "ext": {...}}}. The status and
 * model keys can be renamed per request (setStatusKey / setModelKey, e.g. "code" and "data"); a
 * status of 0 means success. "ext" carries the user's balance and is handed to
 * {@link ResponseCallback#onExtResponse(UserInfo)}.
 * </p>
 * <p>
 * The system property {@value #BACKEND_URL_PROPERTY} (e.g. {@code http://127.0.0.1:8080/}), when
 * set, replaces the base URL of every request, so the path is resolved against that host.
 * </p>
 * Callbacks run on the main thread, in this order: onResponse, then onSuccess or onError, then
 * onExtResponse, then onFinish.
 */
public class RequestBuilder {
    /**
     * The one setting that points backend requests at a host; it overrides every base URL.
     */
    public static final String BACKEND_URL_PROPERTY = "app.backend.url";

    public static final String DEFAULT_MODEL_KEY = "model";
    public static final String DEFAULT_STATUS_KEY = "status";
    public static final String EXT_KEY = "ext";
    public static final String MESSAGE_KEY = "msg";
    /**
     * Status of a successful response.
     */
    public static final int STATUS_OK = 0;
    /**
     * Code passed to onError when no HTTP response or no JSON arrived.
     */
    public static final int ERROR_NETWORK = -1;

    private static final String TAG = "RequestBuilder";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private static volatile OkHttpClient client;
    private static volatile Handler mainHandler;

    private final boolean post;
    private String baseUrl;
    private String path;
    private JSONObject params;
    private String modelKey;
    private String statusKey;

    protected RequestBuilder(boolean post) {
        this.post = post;
    }

    public static RequestBuilder get(String baseUrl, String path) {
        return new RequestBuilder(false).setBaseUrl(baseUrl).setPath(path);
    }

    public static RequestBuilder post(String baseUrl, String path) {
        return new RequestBuilder(true).setBaseUrl(baseUrl).setPath(path);
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            Log.w(TAG, "addParam " + key, e);
        }
        return this;
    }

    /**
     * Replaces the params collected so far; null clears them.
     */
    public RequestBuilder setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * Key of the payload in the response; null or empty keeps "model".
     */
    public RequestBuilder setModelKey(String modelKey) {
        this.modelKey = modelKey;
        return this;
    }

    /**
     * Key of the status code in the response; null or empty keeps "status".
     */
    public RequestBuilder setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        return this;
    }

    public String getModelKey() {
        return TextUtils.isEmpty(modelKey) ? DEFAULT_MODEL_KEY : modelKey;
    }

    public String getStatusKey() {
        return TextUtils.isEmpty(statusKey) ? DEFAULT_STATUS_KEY : statusKey;
    }

    /**
     * The base URL requests go to: the {@value #BACKEND_URL_PROPERTY} property when set, otherwise
     * the given one.
     */
    public static String resolveBaseUrl(String baseUrl) {
        String override = System.getProperty(BACKEND_URL_PROPERTY);
        if (!TextUtils.isEmpty(override)) {
            return override;
        }
        return baseUrl;
    }

    /**
     * A whole URL built elsewhere, pointed at the {@value #BACKEND_URL_PROPERTY} host when that is
     * set: an absolute URL keeps its path and query on that host; anything else (e.g. a base that
     * was never configured) becomes the host's base URL itself. Unchanged when the property is
     * not set.
     */
    public static String resolveUrl(String url) {
        String override = System.getProperty(BACKEND_URL_PROPERTY);
        if (TextUtils.isEmpty(override)) {
            return url;
        }
        String rest = "";
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            int slash = url.indexOf('/', url.indexOf("//") + 2);
            rest = slash < 0 ? "" : url.substring(slash + 1);
        }
        return override.endsWith("/") ? override + rest : override + "/" + rest;
    }

    /**
     * Joins the resolved base URL and the path with exactly one "/" between them. A path that is
     * itself an absolute URL is used as is unless the backend property is set.
     */
    public String buildUrl() {
        String p = path == null ? "" : path;
        String base = resolveBaseUrl(baseUrl);
        if (p.startsWith("http://") || p.startsWith("https://")) {
            if (TextUtils.isEmpty(System.getProperty(BACKEND_URL_PROPERTY))) {
                return p;
            }
            // With the backend property set, only the absolute path's own path and query are kept.
            int slash = p.indexOf('/', p.indexOf("//") + 2);
            p = slash < 0 ? "" : p.substring(slash);
        }
        if (TextUtils.isEmpty(base)) {
            return p;
        }
        if (base.endsWith("/") && p.startsWith("/")) {
            return base + p.substring(1);
        }
        if (!base.endsWith("/") && !p.startsWith("/") && !p.isEmpty()) {
            return base + "/" + p;
        }
        return base + p;
    }

    private Request buildRequest() {
        HttpUrl url = HttpUrl.parse(buildUrl());
        if (url == null) {
            return null;
        }
        Request.Builder builder = new Request.Builder();
        if (post) {
            String body = params == null ? "{}" : params.toString();
            builder.url(url).post(RequestBody.create(body, JSON_TYPE));
        } else {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            if (params != null) {
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = params.opt(key);
                    urlBuilder.addQueryParameter(key, value == null || value == JSONObject.NULL ? "" : String.valueOf(value));
                }
            }
            builder.url(urlBuilder.build()).get();
        }
        return builder.build();
    }

    /**
     * Sends the request. A null callback still sends it and drops the result.
     */
    public <T> void execute(final ResponseCallback<T> callback) {
        if (callback != null) {
            callback.modelKey = getModelKey();
            callback.statusKey = getStatusKey();
        }
        final Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliverFailure(callback, ERROR_NETWORK, "bad request: " + e.getMessage(), buildUrl());
            return;
        }
        if (request == null) {
            // An unusable URL (e.g. a base URL that was never configured) fails at once.
            deliverFailure(callback, ERROR_NETWORK, "invalid url: " + buildUrl(), buildUrl());
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(callback, ERROR_NETWORK, String.valueOf(e.getMessage()), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                int httpCode = response.code();
                try {
                    ResponseBody responseBody = response.body();
                    body = responseBody != null ? responseBody.string() : null;
                } catch (IOException e) {
                    deliverFailure(callback, ERROR_NETWORK, String.valueOf(e.getMessage()), null);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    deliverFailure(callback, httpCode, "HTTP " + httpCode, body);
                    return;
                }
                deliverBody(callback, body);
            }
        });
    }

    private static <T> void deliverFailure(final ResponseCallback<T> callback, final int code, final String message,
                                           final String detail) {
        Log.w(TAG, "request failed: " + code + " " + message);
        if (callback == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, message, detail);
                callback.onFinish(false);
            }
        });
    }

    private static <T> void deliverBody(final ResponseCallback<T> callback, final String body) {
        if (callback == null) {
            return;
        }
        final JSONObject json;
        try {
            json = new JSONObject(body == null ? "" : body);
        } catch (JSONException e) {
            deliverFailure(callback, ERROR_NETWORK, "response is not JSON", body);
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.handle(json, body);
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (RequestBuilder.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    private static OkHttpClient getClient() {
        if (client == null) {
            synchronized (RequestBuilder.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * Receives the parsed response. Override only the hooks needed; the defaults do nothing but
     * log errors.
     */
    public abstract static class ResponseCallback<T> {
        private final Class<T> clazz;
        private String modelKey = DEFAULT_MODEL_KEY;
        private String statusKey = DEFAULT_STATUS_KEY;

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public Class<T> getClazz() {
            return clazz;
        }

        public String getKeyName4Model() {
            return modelKey;
        }

        public String getKeyName4Status() {
            return statusKey;
        }

        /**
         * The whole response envelope, before onSuccess / onError.
         */
        public void onResponse(JSONObject response) {
        }

        /**
         * The payload under the model key, converted to T; null when the response has none.
         */
        public void onSuccess(T data) {
        }

        /**
         * @param code    the response status, the HTTP code, or -1 when nothing usable arrived
         * @param message the response's "msg" or a description of the failure
         * @param detail  the raw response text, when there is one
         */
        public void onError(int code, String message, String detail) {
            onError(message);
        }

        public void onError(String message) {
            Log.w(TAG, "onError: " + message);
        }

        /**
         * The "ext" object (the user's balance), or null when the response carries none.
         */
        public void onExtResponse(UserInfo ext) {
        }

        public void onFinish(boolean success) {
        }

        final void handle(JSONObject json, String body) {
            onResponse(json);
            int status = json.has(statusKey) ? json.optInt(statusKey, ERROR_NETWORK) : ERROR_NETWORK;
            boolean success = status == STATUS_OK;
            if (success) {
                T data;
                try {
                    data = convert(json.opt(modelKey));
                } catch (RuntimeException e) {
                    Log.w(TAG, "cannot read " + modelKey + " as " + clazz, e);
                    onError(ERROR_NETWORK, "bad " + modelKey, body);
                    success = false;
                    data = null;
                }
                if (success) {
                    onSuccess(data);
                }
            } else {
                onError(status, json.optString(MESSAGE_KEY), body);
            }
            UserInfo ext = null;
            JSONObject extJson = json.optJSONObject(EXT_KEY);
            if (extJson != null) {
                try {
                    ext = GSON.fromJson(extJson.toString(), UserInfo.class);
                } catch (RuntimeException e) {
                    Log.w(TAG, "cannot read ext", e);
                }
            }
            onExtResponse(ext);
            onFinish(success);
        }

        @SuppressWarnings("unchecked")
        private T convert(Object model) {
            if (model == null || model == JSONObject.NULL || clazz == null) {
                return null;
            }
            if (clazz.isInstance(model)) {
                return (T) model;
            }
            if (clazz == String.class) {
                return (T) String.valueOf(model);
            }
            if (clazz == JSONObject.class || clazz == JSONArray.class) {
                // A payload of another JSON type than asked for counts as absent.
                return null;
            }
            return GSON.fromJson(model.toString(), clazz);
        }
    }
}
