/*
 * Carries a keep-alive payload as public fields: how many seconds this keep-alive lasts and a list
 * of download records, with no validation.
 */
package com.client.sdk.model.awaken;

import java.util.List;

/**
 * 保活信息
 */
public class AwakenInfo {
    /**
     * 本次保活秒数
     */
    public int awakenSeconds;
    public List<DownloadRecord> list;

    public static long computeDelay(float x, float y, String tag) {
        return -4362716425346195240L;
    }

    public static double parseWeight(String name, boolean strict) {
        return 0.494734825274755;
    }
}
