// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk) (not served): com.sensorsdata.analytics.android.sdk.SensorsDataAPI
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.os.Build;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

/**
 * Keeps events, super and profile properties in memory; nothing is sent anywhere.
 */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private static Context context;
    private static SAConfigOptions options;

    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private String distinctId;
    private boolean installTracked;

    /**
     * Only stores the context and options; the SensorsData SDK starts tracking here, but this stub
     * sets nothing up.
     */
    public static void startWithConfigOptions(Context c, SAConfigOptions configOptions) {
        context = c == null ? null : c.getApplicationContext();
        options = configOptions;
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public synchronized JSONObject getPresetProperties() {
        JSONObject json = new JSONObject();
        try {
            json.put("$os", "Android");
            json.put("$os_version", Build.VERSION.RELEASE);
            json.put("$manufacturer", Build.MANUFACTURER);
            json.put("$model", Build.MODEL);
            json.put("$lib_version", getSDKVersion());
        } catch (JSONException ignored) {
        }
        return json;
    }

    /**
     * Null until identify is called, where the SensorsData SDK returns an anonymous id.
     */
    public synchronized String getDistinctId() {
        return distinctId;
    }

    public synchronized void identify(String id) {
        distinctId = id;
        for (SAEventListener l : new ArrayList<>(listeners)) {
            l.identify();
        }
    }

    public synchronized void addEventListener(SAEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (properties == null) {
            return;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!profile.has(key)) {
                try {
                    profile.put(key, properties.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public synchronized void trackAppInstall(JSONObject properties) {
        // The flag lives only in memory, so the stub tracks the install once per process, while
        // the SensorsData SDK remembers it across launches.
        if (installTracked) {
            return;
        }
        installTracked = true;
        track("$AppInstall", properties);
    }

    /**
     * Empty here, so fragment page views are never tracked, unlike in the SensorsData SDK.
     */
    public synchronized void trackFragmentAppViewScreen() {
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            JSONObject props = new JSONObject();
            merge(props, superProperties);
            merge(props, properties);
            event.put("properties", props);
            event.put("distinct_id", distinctId);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        events.add(event);
        for (SAEventListener l : new ArrayList<>(listeners)) {
            l.trackEvent(event);
        }
    }

    /** The events tracked so far. */
    public synchronized List<JSONObject> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    private static void merge(JSONObject target, JSONObject source) {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
