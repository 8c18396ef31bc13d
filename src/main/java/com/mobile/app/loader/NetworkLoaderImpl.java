/*
 * Sends GET and POST requests through RequestBuilder and turns its callbacks into
 * QfqNetworkCallback calls. A parsed JSONObject goes to onResponse, and a failure goes to
 * onErrorResponse as one message string. getMainUrl returns the static URL from ApiUrls.
 */
package com.mobile.app.loader;

import android.text.TextUtils;

import sdk.common.core.network.RequestBuilder;

import org.json.JSONObject;

import app.checkin.ApiUrls;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        return ApiUrls.getStaticUrl();
    }

    @Override
    public void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        RequestBuilder.get(baseUrl, path)
                .setParams(params)
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String msg, String error) {
                        // The base onError runs first, whether or not a callback was given.
                        super.onError(code, msg, error);
                        if (callback != null) {
                            // Prefers the error detail and falls back to msg when error is null or
                            // empty; the numeric code is not passed on.
                            callback.onErrorResponse(!TextUtils.isEmpty(error) ? error : msg);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }
                });
    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        // Same error and response mapping as the GET path; only the request method differs.
        RequestBuilder.post(baseUrl, path).setParams(params).execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String error) {
                super.onError(code, msg, error);
                if (callback != null) {
                    callback.onErrorResponse(!TextUtils.isEmpty(error) ? error : msg);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        });
    }
}
