/*
 * One-method callback that is handed a BaseAdapter2 as its result.
 */
package app.callback;

import app.ads3.BaseAdapter2;

/**
 * 广告结果监听：接收 BaseAd 转发的广告适配器结果。
 */
public interface UserAssets {
    void onResult(BaseAdapter2 response);
}
