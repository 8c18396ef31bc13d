/*
 * One-method callback interface that receives the ad error.
 */
package reward;

import vivo.model.AdError2;

/**
 * 激励视频广告的错误回调。
 */
public interface ResultCallback {
    void onResult(AdError2 error);
}
