// Stand-in for the Pangle/CSJ ad SDK mediation (com.bytedance.sdk.openadsdk.mediation) (not served): com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.HashMap;
import java.util.Map;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String slotId;
    private final String ecpm;
    private final String requestId;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm, String requestId) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.requestId = requestId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getCustomSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * This getter returns a fixed empty string here, as do the other String getters below.
     * getReqBiddingType is fixed at 0, and getCustomData gives a new empty map on each call. The
     * SDK's class reports the values of the actual ad.
     */
    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return "";
    }

    public String getReqBizProtocol() {
        return "";
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getRitType() {
        return "";
    }

    public String getSegmentId() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public String getSubChannel() {
        return "";
    }

    public String getAbTestId() {
        return "";
    }

    public String getScenarioId() {
        return "";
    }

    public Map<String, String> getCustomData() {
        return new HashMap<>();
    }
}
