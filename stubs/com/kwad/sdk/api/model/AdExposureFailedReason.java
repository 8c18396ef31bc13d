// Stand-in for the Kuaishou ad SDK (com.kwad.sdk) (not served): com.kwad.sdk.api.model.AdExposureFailedReason
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
    public String adnName;
    public int adnType;

    public AdExposureFailedReason setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
        return this;
    }

    public AdExposureFailedReason setAdnName(String adnName) {
        this.adnName = adnName;
        return this;
    }

    public AdExposureFailedReason setAdnType(int adnType) {
        this.adnType = adnType;
        return this;
    }
}
