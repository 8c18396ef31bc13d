// Stand-in for the Huawei Petal ads SDK (com.huawei.openalliance.ad) (not served): com.huawei.openalliance.ad.inter.listeners.AdListener
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
