/*
 * Forwards each statistics event key and its JSON properties unchanged to SensorsTracker.track.
 */
package com.mobile.app.loader;

import org.json.JSONObject;

import ad.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject params) {
        SensorsTracker.track(key, params);
    }
}
