// Stand-in for the TopOn/AnyThink ad SDK (com.anythink) (not served): com.anythink.nativead.api.ATNativeEventExListener
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/**
 * Native ad event callbacks, here empty defaults, unlike the SDK's abstract ones.
 */
public interface ATNativeEventExListener {
    default void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
    }

    default void onAdClicked(ATNativeAdView view, ATAdInfo info) {
    }

    default void onAdVideoStart(ATNativeAdView view) {
    }

    default void onAdVideoEnd(ATNativeAdView view) {
    }

    default void onAdVideoProgress(ATNativeAdView view, int progress) {
    }

    default void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess) {
    }
}
