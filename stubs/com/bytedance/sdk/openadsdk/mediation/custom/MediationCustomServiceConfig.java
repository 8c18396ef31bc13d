// Stand-in for the Pangle/CSJ ad SDK mediation (com.bytedance.sdk.openadsdk.mediation) (not served): com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String adnNetworkSlotId;

    public MediationCustomServiceConfig(String adnNetworkSlotId) {
        this.adnNetworkSlotId = adnNetworkSlotId;
    }

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }
}
