/*
 * Serves three config requests by handing each to a manager and passing the JSON it returns to the
 * caller's listener. The A/B test manager is one shared static instance, and the function and
 * withdraw managers come from their getInstance accessors.
 */
package com.mobile.app.loader;

import remoteconfig.AbTestManager;
import remoteconfig.FunctionConfigManager;
import remoteconfig.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {


    /**
     * Static, so every ConfigLoaderImpl instance and any other code reading this field share one
     * AbTestManager.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(int abCode, IConfigResponseListener listener) {

        // A null listener does not stop the fetch; its result is just dropped.
        abTestManager.fetchAbTestData(abCode, jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {

        FunctionConfigManager.getInstance().fetchConfig(jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
        });

    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {

        WithdrawConfigManager.getInstance().fetchConfig(jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
        });

    }
}
