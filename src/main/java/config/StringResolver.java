package config;

/**
 * Ad rule for the daily Alipay withdraw flow, read from the asset
 * day_withdraw_alipay_ad_rule.json (field names as in the JSON).
 */
public class StringResolver {

    /**
     * When true, the new-user feed ad of that flow is not shown.
     */
    public boolean ignoreQuaroVanNewFeed;
}
