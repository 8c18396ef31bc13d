// Stand-in for the Huawei HMS ads SDK com.huawei.hms.ads (not served): server-side reward verify config, passed along only.
package com.huawei.hms.ads.reward;

public class RewardVerifyConfig {
}
