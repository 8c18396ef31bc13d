// Stand-in for the TopOn/AnyThink ad SDK (com.anythink) (not served): com.anythink.core.api.ATAdInfo
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final String showId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
        this.showId = placementId + "_" + System.nanoTime();
    }

    /** The stand-in reports itself as network 15 (Pangle). */
    public int getNetworkFirmId() {
        return 15;
    }

    public double getEcpm() {
        return 0d;
    }

    public double getPublisherRevenue() {
        return 0d;
    }

    public String getShowId() {
        return showId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getAdsourceId() {
        return placementId;
    }
}
