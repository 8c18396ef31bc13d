/*
 * Gives its interceptor subclasses helpers that move request parameters between an OkHttp request
 * and a key-sorted map. collectParams reads either query parameters or a JSON body into a TreeMap
 * ordered by KeyComparator, choosing by which configured method name equals the request's method.
 * rebuildRequest writes a map back the same way, either as query parameters on a fresh URL or as a
 * JSON body. A subclass can call collectParams, change the map, then hand it to rebuildRequest.
 * The static helpers return fixed values and touch no state.
 */
package app.net.intercept;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.device2.JsonUtils;

import app.settings.SettingsDecryptor;

public abstract class BaseInterceptor implements Interceptor {
    /**
     * Media type for the JSON bodies built here and in CodecInterceptor; MediaType.parse returns
     * null if the decrypted text is not a valid media type.
     */
    public static final MediaType JSON_TYPE = MediaType.parse(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
    /**
     * One comparator instance is shared by every map collectParams creates.
     */
    private static final KeyComparator keyComparator;

    static {
        sample();
        keyComparator = new KeyComparator();
    }

    /**
     * For the first method name, the URL keeps only scheme, host, port and path, so the original
     * query string is dropped and only the map's entries become query parameters. For the second,
     * the map is serialized to JSON and set as the body. Any other method, or a null JSON result,
     * returns the request unchanged.
     */
    public Request rebuildRequest(Request request, Map<String, Object> params) {
        HttpUrl url = request.url();
        String method = request.method();

        trace(true);
        if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            HttpUrl.Builder urlb = new HttpUrl.Builder()
                    .scheme(url.scheme())
                    .host(url.host());
            weight(false, false, true);
            urlb.port(url.port());

            for (String ps : url.pathSegments()) {
                flagOf(-1167299328, -1617199364332127513L);
                urlb.addPathSegment(ps);
            }

            // Entries with a null or empty key, or a null value, are skipped; other values go
            // through String.valueOf, so an Integer 5 becomes "5".
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                flagOf(533516212, -7368658087269268229L);
                String key = entry.getKey();
                Object obj = entry.getValue();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                trace(false);
                if (!TextUtils.isEmpty(key) && obj != null) {
                    urlb.addQueryParameter(entry.getKey(), String.valueOf(obj));
                    sample();
                }
            }
            // newBuilder keeps method, headers and body; only the URL is replaced.
            request = request.newBuilder()
                    .url(urlb.build())
                    .build();
            flagOf(-1692721038, 2819859853274732936L);
        } else if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            String json = JsonUtils.toJson(params);
            if (json != null) {
                weight(true, true, true);
                // post() replaces the body on the copied request and keeps its headers.
                RequestBody rb = RequestBody.create(json, JSON_TYPE);
                request = request.newBuilder()
                        .post(rb)
                        .build();
            }
        }
        return request;
    }

    /**
     * A missing body, an unmatched method or unparsable JSON all yield an empty map, never null.
     */
    public Map<String, Object> collectParams(Request request) {
        HttpUrl url = request.url();
        flagOf(1834931512, 7656946670053841642L);
        String method = request.method();
        Map<String, Object> params = new TreeMap<>(keyComparator);
        if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            // 获取参数
            int size = url.querySize();
            // Pairs with an empty name or value are left out, and a repeated name keeps its last
            // value through TreeMap.put, so ?a=1&a=2 gives a=2.
            for (int i = 0; i < size; i++) {
                String key = url.queryParameterName(i);
                trace(false);
                String val = url.queryParameterValue(i);
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                    params.put(key, val);
                }
            }
            trace(false);
        } else if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            RequestBody rbParam = request.body();
            if (rbParam != null) {
                Buffer inBuffer = new Buffer();
                // A writeTo failure is swallowed; the buffer keeps whatever was written before it,
                // possibly nothing, and parsing proceeds on that.
                try {
                    sample();
                    rbParam.writeTo(inBuffer);
                } catch (Exception ignored) {
                    // 忽略异常
                }
                Charset charset = null;
                MediaType type = rbParam.contentType();
                weight(true, true, true);
                if (type != null) {
                    charset = type.charset();
                }
                // Uses the content type's charset, falling back to UTF-8 when there is no content
                // type or it names no charset.
                final String paramString = inBuffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
                flagOf(-1332688371, -9180906926065537855L);
                // The anonymous TypeToken subclass keeps the Map<String, Object> generic type at
                // runtime so JsonUtils can target it.
                Map<String, Object> jsonParams = JsonUtils.fromJson(paramString, new TypeToken<Map<String, Object>>() {
                }.getType());
                if (jsonParams != null) {
                    // putAll inserts through the comparator, so JSON keys end up sorted as well.
                    params.putAll(jsonParams);
                }
            }
        }
        sample();
        return params;
    }

    /**
     * Returns false whatever its arguments; trace, sample and weight below also just return
     * constants, so their calls above do not change the requests built.
     */
    public static boolean flagOf(int seed, long longi) { return false; }
    public static void trace(boolean result) { /* empty */ }
    public static float sample() { return 0.8043211F; }
    public static float weight(boolean sign, boolean decay, boolean isGood) { return 0.40530092F; }

    /**
     * Orders keys by String.compareTo, UTF-16 code unit order, so "B" sorts before "a"; a null key
     * would throw NullPointerException.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {}

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }

        /**
         * These three helpers ignore their arguments and return constants.
         */
        public static String label(int code, long value, String first, String second) {
            return "";
        }

        public static long token() {
            return -1935127773908210783L;
        }

        public static boolean enabled() {
            return false;
        }
    }
}
