// Stand-in for the Pangle/CSJ ad SDK mediation (com.bytedance.sdk.openadsdk.mediation) (not served): com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    /** Whether the ad renders itself (express) rather than into the app's own views. */
    boolean isExpress();

    boolean hasDislike();
}
