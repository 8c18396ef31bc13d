// Stand-in for the Pangle/CSJ ad SDK mediation (com.bytedance.sdk.openadsdk.mediation) (not served): com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager extends MediationBaseManager {
}
