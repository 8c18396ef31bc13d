/*
 * Sends HTTP requests over a single shared OkHttp client and passes back the response text, either
 * directly or through an UploadCallback. Each request goes through the signing and codec
 * interceptors, and sometimes a body-level logging interceptor. POST and PUT bodies are strings
 * sent with one fixed media type, and an empty body is replaced by a decrypted default. GET calls
 * merge JSON arguments into the URL's query through buildUrl. Synchronous calls return null on any
 * failure. Asynchronous calls report on the UI thread, using code -1 for transport errors.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import ad.sdk.AdSdkManager;

import upload.LogApi;
import upload.UploadCallback;

import app.device2.ThreadUtils2;
import app.device2.DeviceUtils2;

import app.net.intercept.SignInterceptor;

import app.net.intercept.CodecInterceptor;

import app.settings.SettingsDecryptor;

import sdk.common.core.network.RequestBuilder;

public class HttpRequester implements LogApi {
    /**
     * This is the content type for every POST and PUT body built by getToken, sendFile and
     * sendCallback.
     */
    private static final MediaType mediaType = MediaType.parse(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
    private final OkHttpClient client;

    /**
     * 初始化网络请求器
     * 配置OkHttp客户端，包括超时、两个拦截器和日志拦截器
     * 根据检查结果决定是否禁用代理以及是否添加日志拦截器
     */
    public HttpRequester() {
        // The interceptors run in the order they are added. The logging interceptor, added last,
        // sees each request after signing and encoding.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new CodecInterceptor());
        Context context = AdSdkManager.getInstance().getContext();
        String didMd5 = AdSdkManager.getInstance().getDeviceId();
        // Devices that are not on the blacklist bypass any system proxy. Blacklisted devices keep
        // the default proxy selection and always get the logging interceptor.
        boolean inBlacklist = DeviceUtils2.isInBlacklist(context, didMd5);
        boolean isIntegrated = AdSdkManager.getInstance().isIntegrationEnabled();
        if (!inBlacklist) {
            builder.proxy(Proxy.NO_PROXY);
        }
        if (isIntegrated || inBlacklist) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
            });
            // BODY level sends request and response headers and bodies, line by line, to the
            // lambda above.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }
        this.client = builder.build();
    }

    /**
     * 构建带参数的URL
     * 将JSON对象中的参数添加到URL的查询参数中
     *
     * @param baseUrl 基础URL
     * @param args    参数JSON对象
     * @return 构建后的完整URL，失败返回null
     */
    private String buildUrl(String baseUrl, JSONObject args) {
        // The URL is resolved before the empty-args check, so even the early return gives a
        // resolved URL. Only the path that has arguments is checked for parse failure.
        baseUrl = RequestBuilder.resolveUrl(baseUrl);
        if (args == null || args.length() <= 0) {
            return baseUrl;
        }
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null) {
            return null;
        }

        HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host())
                .port(httpUrl.port());

        for (String segment : httpUrl.pathSegments()) {
            urlBuilder.addPathSegment(segment);
        }
        urlBuilder.encodedQuery(httpUrl.encodedQuery());

        // 解析并添加JSON参数到查询参数中
        Iterator<String> iterator = args.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // opt returns null only for a missing key. A JSON null value is JSONObject.NULL, which
            // is added as the text "null".
            Object value = args.opt(key);
            if (value != null) {
                urlBuilder.addQueryParameter(key, value.toString());
            }
        }
        return urlBuilder.build().toString();
    }

    /**
     * 异步执行HTTP请求
     * 通过回调返回请求结果，支持成功和失败两种情况
     *
     * @param request  构建好的请求对象
     * @param callback 上传回调接口
     */
    private void enqueue2(Request request, UploadCallback callback) {
        // OkHttp calls these methods on its own worker thread. Each path that reaches the callback
        // posts to the UI thread through ThreadUtils2.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadUtils2.runOnUiThread(() -> {
                    if (callback != null) {
                        // Transport failures have no HTTP status, so -1 marks them. The response
                        // body is always null here.
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        String preview;
                        try {
                            preview = body != null ? body.string() : null;
                        } catch (IOException e) {
                            // A body that cannot be read on a 2xx response is reported as a
                            // transport failure with code -1, not as a success.
                            onFailure(call, e);
                            return;
                        }
                        ThreadUtils2.runOnUiThread(() -> callback.onSuccess(preview));
                        return;
                    }
                    // For a non-2xx response, the callback gets the status code, the reason phrase
                    // and, if readable, the body text.
                    String message = response.message();
                    String preview = null;
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            preview = body.string();
                        } catch (IOException e) {
                            // The code and message are still reported, without the body.
                        }
                    }
                    String finalPreview = preview;
                    ThreadUtils2.runOnUiThread(() -> callback.onError(response.code(), message, finalPreview));
                } else {
                    // With no callback, the response is closed without reading it.
                    response.close();
                }
            }
        });
    }

    /**
     * 同步执行HTTP请求
     * 返回响应内容的字符串表示
     *
     * @param request 构建好的请求对象
     * @return 响应内容字符串，失败返回null
     */
    private String execute2(Request request) {
        String result;
        try {
            // Returns the body text whatever the status code, so a 4xx or 5xx body comes back just
            // like a success.
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            if (body == null) {
                // If the final response has no body, the body of the raw network response is used
                // instead.
                Response networkResponse = response.networkResponse();
                if (networkResponse != null) {
                    body = networkResponse.body();
                }
            }
            result = body != null ? body.string() : null;
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * 同步发送POST请求
     * 向指定URL发送请求体并获取响应
     *
     * @param url  请求URL
     * @param body 请求体字符串
     * @return 服务器响应内容，失败返回null
     */
    @Override
    public String getToken(String url, String body) {
        // Empty or null bodies are replaced by the decrypted default, so RequestBody.create always
        // gets a string.
        if (TextUtils.isEmpty(body)) {
            body = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(body, mediaType);
        Request request = new Request.Builder()
                .url(RequestBuilder.resolveUrl(url)).post(requestBody).build();
        // This is a blocking call, so it must not run on the UI thread.
        return execute2(request);
    }

    /**
     * 异步发送POST请求
     * 向指定URL发送请求体，结果通过回调返回
     *
     * @param url      请求URL
     * @param body     请求体字符串
     * @param callback 上传回调接口
     */
    @Override
    public void sendFile(String url, String body, UploadCallback callback) {
        if (TextUtils.isEmpty(body)) {
            body = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(body, mediaType);
        Request request = new Request.Builder()
                .url(RequestBuilder.resolveUrl(url))
                .post(requestBody)
                .build();
        // sendFile differs from getToken only in being asynchronous and reporting through the
        // callback.
        enqueue2(request, callback);
    }

    /**
     * 异步发送GET请求
     * 根据JSON参数构建URL后发送GET请求
     *
     * @param url      请求URL
     * @param args     JSON参数对象
     * @param callback 上传回调接口
     */
    @Override
    public void sendJson(String url, JSONObject args, UploadCallback callback) {
        String builtUrl = buildUrl(url, args);
        // buildUrl returns null when the resolved URL cannot be parsed while arguments are
        // present.
        if (TextUtils.isEmpty(builtUrl)) {
            if (callback != null) {
                // This error goes to the callback synchronously on the caller's thread, not
                // through the UI thread. Its message is a decrypted prefix followed by the
                // original URL.
                callback.onError(-1, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + url, null);
            }
            return;
        }
        Request request = new Request.Builder().url(builtUrl).get().build();
        enqueue2(request, callback);
    }

    /**
     * 同步发送GET请求
     * 将参数添加到URL中并执行同步请求获取结果
     *
     * @param url    基础URL
     * @param params 参数JSON对象
     * @return 响应内容字符串，失败返回null
     */
    @Override
    public String buildParams(String url, JSONObject params) {
        String builtUrl = buildUrl(url, params);
        if (TextUtils.isEmpty(builtUrl)) {
            // This returns null on a bad URL, the same as a failed request, so callers cannot tell
            // the two apart.
            return null;
        }
        Request request = new Request.Builder()
                .url(builtUrl)
                .get()
                .build();
        return execute2(request);
    }

    /**
     * 异步发送PUT请求
     * 向指定URL发送请求体，结果通过回调返回
     *
     * @param url      请求URL
     * @param body     请求体字符串
     * @param callback 上传回调接口
     */
    @Override
    public void sendCallback(String url, String body, UploadCallback callback) {
        if (TextUtils.isEmpty(body)) {
            body = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(body, mediaType);
        Request request = new Request.Builder()
                .url(RequestBuilder.resolveUrl(url))
                .put(requestBody)
                .build();
        enqueue2(request, callback);
    }
}
