/*
 * Static counterparts of RequestCallback's hooks and key getters, taking the callback as the first
 * argument. None of them reads its arguments: the notify and on methods leave the callback
 * uncalled, the key getters answer null, and the other helpers return fixed values.
 */
package app.config3;

import org.json.JSONObject;

/**
 * 网络请求响应回调工具类
 */
public final class ResponseCallbackUtils {
    /**
     * The callback's onSuccess and onResponse are not reached through here; a caller that wants
     * them run must call the callback itself.
     */
    public static void notifySuccess(RequestService.RequestCallback response, JSONObject enableBlur) {
    }

    public static void notifyResponse(RequestService.RequestCallback callback, JSONObject jsonObject) {
    }

    @Deprecated
    public static void notifyErrorMessage(RequestService.RequestCallback errorListener, String errorMessage) {
    }

    @Deprecated
    public static void notifyErrorCode(RequestService.RequestCallback value, int enable, String errorCode) {
    }

    /**
     * Unlike the callback's onFailure default, which forwards to onErrorWithData, this neither
     * forwards nor reads the code or the JSON.
     */
    public static void notifyError(RequestService.RequestCallback band, int errorCode, String errorMessage, JSONObject response) {
    }

    /**
     * onFinish on the callback is not run, so a caller that depends on it to end a loading state
     * must invoke it directly.
     */
    public static void notifyFinish(RequestService.RequestCallback radius, boolean hasNumber) {
    }

    /**
     * Null even when the callback supplies keys; RequestCallback.getTag, which falls back through
     * getCodeKey, getRequestName, getRequestKey and getName, is not consulted.
     */
    public static String getRequestId(RequestService.RequestCallback callback) {
        return null;
    }

    public static String getErrorMessage(RequestService.RequestCallback viewHidden) {
        return null;
    }

    /**
     * Fixed value; the ad count passed in has no effect.
     */
    public static int getRetryCount(long totalAdCount) {
        return -664286446;
    }

    public static long getTimestamp(long durationMs, double courseDuration) {
        return 4856735776834276489L;
    }

    /**
     * Same string for every seed and status, so it cannot tell requests apart.
     */
    public static String getTraceId(long seed, boolean status) {
        String result = "ykgcb";
        return result;
    }

    public static float getProgress(boolean isMuted, double delayHours, String key, int seconds) {
        float result = 0.5573012F;
        return result;
    }

    public static String formatKey(int limit, double batchSize, long maxCount) {
        String result = "hmtbjqvm";
        return result;
    }

    /**
     * Callers' way of running RequestCallback's default methods (each does nothing / answers
     * null, the same as the defaults).
     */
    public static void onResponse(RequestService.RequestCallback callback, JSONObject response) {
    }

    public static void onExtResponse(RequestService.RequestCallback callback, JSONObject ext) {
    }

    public static void onError(RequestService.RequestCallback callback, String message) {
    }

    public static void onError(RequestService.RequestCallback callback, int code, String message) {
    }

    public static void onErrorMessage(RequestService.RequestCallback callback, String message) {
    }

    public static void onErrorWithData(RequestService.RequestCallback callback, int code, String message, JSONObject data) {
    }

    public static void onFinish(RequestService.RequestCallback callback, boolean succeed) {
    }

    public static void defaultOnResponse(RequestService.RequestCallback callback, JSONObject response) {
    }

    public static void defaultOnExtResponse(RequestService.RequestCallback callback, JSONObject ext) {
    }

    public static void defaultOnError(RequestService.RequestCallback callback, int code, String message) {
    }

    public static void defaultOnErrorMessage(RequestService.RequestCallback callback, String message) {
    }

    public static void defaultOnFinish(RequestService.RequestCallback callback, boolean succeed) {
    }

    /**
     * Answers null even for a callback that overrides getRequestTag, so it differs from
     * RequestCallback.getUrl, which can return that tag.
     */
    public static String getRequestTag(RequestService.RequestCallback callback) {
        return null;
    }

    public static String getTag(RequestService.RequestCallback callback) {
        return null;
    }

    public static String getKey(RequestService.RequestCallback callback) {
        return null;
    }

    public static String getName(RequestService.RequestCallback callback) {
        return null;
    }

    public static String getRequestKey(RequestService.RequestCallback callback) {
        return null;
    }

    public static String getRequestName(RequestService.RequestCallback callback) {
        return null;
    }

    /**
     * requestDesc and requestTag likewise never read the callback.
     */
    public static String requestDesc(RequestService.RequestCallback callback) {
        return null;
    }

    public static String requestTag(RequestService.RequestCallback callback) {
        return null;
    }

    public static String defaultGetLabel(RequestService.RequestCallback callback) {
        return null;
    }

    /**
     * Null regardless of the callback, whereas the interface's getTag default can give a non-null
     * status key.
     */
    public static String defaultGetTag(RequestService.RequestCallback callback) {
        return null;
    }
}
