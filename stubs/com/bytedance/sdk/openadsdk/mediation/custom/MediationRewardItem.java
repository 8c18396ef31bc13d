// Stand-in for the Pangle/CSJ ad SDK mediation (com.bytedance.sdk.openadsdk.mediation) (not served): com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {
    String getRewardName();

    float getAmount();

    Map<String, Object> getCustomData();

    boolean rewardVerify();
}
