/*
 * Single-method callback through which a native ad reports an AdError2.
 */
package nativead;

import vivo.model.AdError2;

/**
 * 原生广告的错误回调。
 */
public interface ResultCallback {
    void onResult(AdError2 error);
}
