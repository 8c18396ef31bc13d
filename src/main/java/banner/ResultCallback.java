/*
 * Single-method callback that reports a banner ad error as an AdError2.
 */
package banner;

import vivo.model.AdError2;

/**
 * 横幅广告的错误回调。
 */
public interface ResultCallback {
    void onResult(AdError2 error);
}
