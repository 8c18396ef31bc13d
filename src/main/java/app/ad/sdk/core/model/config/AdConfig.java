package app.ad.sdk.core.model.config;

import java.io.Serializable;

/**
 * 全屏广告配置
 */
public class AdConfig implements Serializable {

    /**
     * 0 = 允许缓存，非 0 = 不缓存
     */
    public int noCache;
}
