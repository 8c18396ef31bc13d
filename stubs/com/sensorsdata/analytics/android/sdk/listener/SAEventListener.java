// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk) (not served): com.sensorsdata.analytics.android.sdk.listener.SAEventListener
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject jsonObject);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
