// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.PlaceholderManager
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/** Mediation manager of a placeholder ad: one ready entry of the stand-in network. */
public class PlaceholderManager implements MediationNativeManager, MediationSplashManager, MediationRewardManager,
        MediationFullScreenManager {
    /** Request ids: one per ad, unique in the process. */
    private static final AtomicLong REQUESTS = new AtomicLong();
    private final MediationAdEcpmInfo info;
    private boolean destroyed;

    public PlaceholderManager(String slotId) {
        // Unlike a real mediation result, every query reports this one fixed entry (network
        // pangle, ecpm 0), and isExpress and hasDislike give fixed answers.
        info = new MediationAdEcpmInfo("pangle", slotId, "0", String.valueOf(REQUESTS.incrementAndGet()));
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return info;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        return info;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        return Collections.singletonList(info);
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.singletonList(info);
    }

    @Override
    public boolean isExpress() {
        return true;
    }

    @Override
    public boolean hasDislike() {
        return false;
    }

    @Override
    public boolean isReady() {
        return !destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
