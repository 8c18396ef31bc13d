/*
 * Single-method callback through which an interstitial ad reports an AdError2 to its caller.
 */
package interstitial;

import vivo.model.AdError2;

/**
 * 插屏广告的错误回调。
 */
public interface ResultCallback {
    void onResult(AdError2 error);
}
