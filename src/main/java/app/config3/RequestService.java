package app.config3;

import org.json.JSONObject;

/**
 * 网络请求服务接口及回调。
 */
public interface RequestService extends VersionedModule {
    interface RequestCallback<T> {
        /**
         * Read by the request helper as the response's model key; null keeps the default.
         * Callers may override it under the names getDataKey, getLabel, getRequestTag or getKey instead.
         */
        default String getUrl() {
            if (getDataKey() != null) {
                return getDataKey();
            }
            if (getLabel() != null) {
                return getLabel();
            }
            return getRequestTag() != null ? getRequestTag() : getKey();
        }

        /**
         * Read by the request helper as the response's status key; null keeps the default.
         * Callers may override it under the names getCodeKey, getRequestName, getRequestKey or getName.
         */
        default String getTag() {
            if (getCodeKey() != null) {
                return getCodeKey();
            }
            if (getRequestName() != null) {
                return getRequestName();
            }
            return getRequestKey() != null ? getRequestKey() : getName();
        }

        default String getName() {
            return null;
        }

        default String getDataKey() {
            return null;
        }

        default String getLabel() {
            return null;
        }

        default String getCodeKey() {
            return null;
        }

        default String getRequestTag() {
            return null;
        }

        default String getKey() {
            return null;
        }

        default String getRequestName() {
            return null;
        }

        default String getRequestKey() {
            return null;
        }

        default void onResponse(JSONObject response) {
        }

        /**
         * The type of the value onSuccess receives.
         */
        Class<T> getClazz();

        default void onExtResponse(JSONObject t) {
        }

        /**
         * Two deprecated onError overloads remain beside onFailure, which also carries the
         * response JSON; all three are called on an error and do nothing unless overridden.
         */
        @Deprecated
        default void onError(String errorMessage) {
        }

        void onSuccess(T data);

        @Deprecated
        default void onError(int code, String message) {
        }

        default void onFinish(boolean succeed) {
        }

        default void onFailure(int code, String message, JSONObject jsonObject) {
            onErrorWithData(code, message, jsonObject);
        }

        /**
         * The name some callers override for onFailure.
         */
        default void onErrorWithData(int code, String message, JSONObject jsonObject) {
        }
    }

    /**
     * The callback form some callers use: onFail stands for onFailure, and getRequestTag /
     * getRequestId give the model key (getUrl) and the status key (getTag).
     */
    interface Callback<T> extends RequestCallback<T> {
        void onFail(int code, String message, JSONObject jsonObject);

        default String getRequestTag() {
            return null;
        }

        default String getRequestId() {
            return null;
        }

        @Override
        default void onFailure(int code, String message, JSONObject jsonObject) {
            onFail(code, message, jsonObject);
        }

        @Override
        default String getUrl() {
            return getRequestTag();
        }

        @Override
        default String getTag() {
            return getRequestId();
        }
    }

    /**
     * RequestCallback under the names some callers use.
     */
    interface NubaRequestCallback<T> extends RequestCallback<T> {
    }

    interface ResponseCallback<T> extends RequestCallback<T> {
    }

    <T> void postRequest(String paramEntity, String token, JSONObject params, RequestCallback<T> callback);

    <T> void getRequest(String path, String token, JSONObject defaultValue, RequestCallback<T> extra);

    @Override
    String getName();
}
