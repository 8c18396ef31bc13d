/*
 * Declares three fetches that each report their result to an IConfigResponseListener as one
 * JSONObject; only fetchAbTestData takes an extra int code.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 远程配置拉取器。
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int abCode, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {

        void onResponse(JSONObject jsonObject);
    }
}
