package app.config3;

import org.json.JSONObject;

/**
 * 网络请求服务接口及回调。
 */
public interface RequestService extends VersionedModule {
    interface RequestCallback<T> {
        String getUrl();

        String getTag();

        void onResponse(JSONObject response);

        /**
         * The type of the value onSuccess receives.
         */
        Class<T> getClazz();

        void onExtResponse(JSONObject t);

        /**
         * Two deprecated onError overloads remain beside onFailure, which also carries the
         * response JSON; implementations must still provide all three.
         */
        @Deprecated
        void onError(String errorMessage);

        void onSuccess(T data);

        @Deprecated
        void onError(int code, String message);

        void onFinish(boolean succeed);

        void onFailure(int code, String message, JSONObject jsonObject);
    }

    <T> void postRequest(String paramEntity, String token, JSONObject params, RequestCallback<T> callback);

    <T> void getRequest(String path, String token, JSONObject defaultValue, RequestCallback<T> extra);

    @Override
    String getName();
}
