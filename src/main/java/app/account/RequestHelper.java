package app.account;

import android.text.TextUtils;

import sdk.common.core.network.RequestBuilder;
import obravio.iagfjp9.jaib3.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.config3.RequestService;
import app.config3.ServiceLocator;
import app.config3.UserAccountProvider;

import userdata.WithdrawInfo;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络请求助手实现类，实现 {@link RequestService} 接口。
 * <p>
 * <b>功能说明：</b>
 * 提供网络请求功能，支持 GET 和 POST 请求。
 * 封装底层请求逻辑，提供统一的请求接口。
 * </p>
 * <p>
 * <b>主要功能：</b>
 * <ul>
 *   <li>GET 请求：发送 GET 请求</li>
 *   <li>POST 请求：发送 POST 请求</li>
 *   <li>回调包装：包装请求回调，处理响应和错误</li>
 *   <li>用户信息更新：根据响应更新用户信息</li>
 * </ul>
 * </p>
 * <p>
 * <b>技术实现：</b>
 * <ul>
 *   <li>使用 {@link RequestBuilder} 构建和执行请求</li>
 *   <li>使用 {@link UserAccountProvider} 更新用户信息</li>
 * </ul>
 * </p>
 */
public class RequestHelper implements RequestService {
    @Override
    public String getName() {
        return app.config3.RequestHelper.getClassName(this);
    }

    /**
     * 包装请求回调。
     * <p>
     * <b>功能说明：</b>
     * 将 {@link RequestCallback} 包装为 {@link RequestBuilder.ResponseCallback}，
     * 处理响应、错误和用户信息更新。
     * </p>
     *
     * @param callback 请求回调，可能为 null
     */
    private <T> RequestBuilder.ResponseCallback<T> wrapCallback(final RequestCallback<T> callback) {
        // A null callback produces a null response callback for execute. The request methods also
        // pass null model and status keys in that case.
        if (null == callback) return null;
        return new RequestBuilder.ResponseCallback<T>(callback.getClazz()) {
            // code and ext are set in onResponse and read later in onError and onExtResponse.
            // Before any response they stay 0 and null.
            private int          code;
            private JSONObject   ext;

            @Override
            public void onSuccess(T result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onError(int state, String errorMessage, String errorResponse) {
                if (callback != null) {
                    JSONObject event = null;
                    // An empty errorResponse leaves event null. Text that is not JSON is wrapped
                    // as {"errorResponse": text}.
                    if (!TextUtils.isEmpty(errorResponse)) {
                        try {
                            event = new JSONObject(errorResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            event = new JSONObject();
                            try {
                                event.put("errorResponse", errorResponse);
                            } catch (JSONException h) {
                                h.printStackTrace();
                            }
                        }
                    }
                    // Both client hooks fire, in this order. onFailure receives the status code
                    // from the last onResponse, or 0 if there was none.
                    callback.onError(errorMessage);
                    callback.onFailure(code, errorMessage, event);
                }
                // The base handling runs only after the client callbacks.
                super.onError(state, errorMessage, errorResponse);
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) callback.onFinish(success);
            }

            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    // 获取返回码
                    if (response.has("statuscode")) {
                        // "statuscode" wins over the key returned by getKeyName4Status when both
                        // are present.
                        code = response.optInt("statuscode");
                    } else if (response.has(getKeyName4Status())) {
                        code = response.optInt(getKeyName4Status());
                    }
                    if (response.has("ext")) {
                        ext = response.optJSONObject("ext");
                    }
                }
                if (callback != null) callback.onResponse(response);
                // The client sees the response before the base handling.
                super.onResponse(response);
            }

            @Override
            public void onExtResponse(UserInfo userInfo) {
                // Runs only when the response carried an "ext" object.
                if (null != ext) {
                    if (callback != null) {
                        callback.onExtResponse(ext);
                    }
                    //处理特殊返回字段
                    UserAccountProvider utils = ServiceLocator.getUserAccount();
                    // ext is converted to WithdrawInfo and pushed to the user account. That only
                    // notifies observers when level, duration or status changed.
                    if (null != utils) {
                        utils.updateUserInfo(QfqStringUtil.fromJson(ext.toString(), WithdrawInfo.class));
                    }
                }
            }
        };
    }

    /**
     * 发送 POST 请求。
     * <p>
     * <b>功能说明：</b>
     * 使用 {@link RequestBuilder} 发送 POST 请求。
     * </p>
     *
     * @param path     请求路径
     * @param method   请求方法
     * @param params   请求参数
     * @param callback 请求回调，处理请求结果
     */
    @Override
    public <T> void postRequest(String path, String method, JSONObject params, RequestCallback<T> callback) {
        // The callback's getUrl becomes the model key and its getTag becomes the status key.
        RequestBuilder.post(path, method).setParams(params).setModelKey(null == callback ? null : callback.getUrl()).setStatusKey(null == callback ? null : callback.getTag()).execute(wrapCallback(callback));
    }

    /**
     * 发送 GET 请求。
     * <p>
     * <b>功能说明：</b>
     * 使用 {@link RequestBuilder} 发送 GET 请求。
     * </p>
     *
     * @param path     请求路径
     * @param method   请求方法
     * @param params   请求参数
     * @param callback 请求回调，处理请求结果
     */
    @Override
    public <T> void getRequest(String path, String method, JSONObject params, RequestCallback<T> callback) {
        RequestBuilder.get(path, method).setParams(params).setModelKey(null == callback ? null : callback.getUrl()).setStatusKey(null == callback ? null : callback.getTag()).execute(wrapCallback(callback));
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
