/*
 * Declares GET and POST calls that take a base URL, a path and JSON parameters and report through
 * a QfqNetworkCallback with an error string or a JSONObject response; getMainUrl supplies a base
 * URL.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 网络请求器。
 */
public interface QfqNetworkLoader {

    String getMainUrl();

    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {

        void onErrorResponse(String error);

        void onResponse(JSONObject response);
    }
}
