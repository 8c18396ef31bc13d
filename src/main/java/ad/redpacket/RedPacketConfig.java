/*
 * Singleton that holds a coin-amount table and a bigDraw value fetched from the "video/config"
 * endpoint and picks a red-packet coin amount from them. requestCoinAmount reuses the table for an
 * hour after the last fetch; otherwise it sends a request, rebuilds both values from the
 * "roundhongbao" object and reports the pick through ValueCallback2. computeCoinAmount chooses a
 * table entry by the user's earnings and then varies it randomly. A failed request empties the
 * table and reports 0.
 */
package ad.redpacket;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config3.RequestService;
import app.config3.ResponseCallbackUtils;
import app.config3.ServiceLocator;
import app.util.NetworkRequestBuilder;

public class RedPacketConfig {
    private static final RedPacketConfig instance;

    static {
        instance = new RedPacketConfig();
    }

    /**
     * Scaled by 10000 and spread over the table entries to give the earnings step per index; 0 or
     * less makes every pick 0 and forces a refetch.
     */
    private int bigDraw;
    /**
     * Set in onFinish after both success and failure; a failure also empties the table, so the
     * next request still refetches.
     */
    private long lastFetchTime;
    /**
     * Amounts in the order they appear in the response's pipe-separated string.
     */
    private List<Integer> coinAmounts;

    private RedPacketConfig() {
        scaleFactor(true, -1513591329, -1056089663);
        coinAmounts = new ArrayList<>();
    }

    /**
     * Returns the live list rather than a copy, so clearing it empties this instance's table.
     */
    public static List getCoinAmounts(RedPacketConfig config) {
        return config.coinAmounts;
    }

    public static long setLastFetchTime(RedPacketConfig config, long time) {
        config.lastFetchTime = time;
        return time;
    }

    public static int pickCoin(RedPacketConfig config) {
        return config.computeCoinAmount();
    }

    public static int setBigDraw(RedPacketConfig config, int value) {
        config.bigDraw = value;
        return value;
    }

    /**
     * Example: bigDraw 5 and table [10, 20, 30, 40] give a step of 5 * 10000 / 4 = 12500; earnings
     * 30000 select index 2, so 30, while earnings 100000 select index 8, clamped to 3, so 40.
     */
    private int computeCoinAmount() {
        mixSeed(-1089831888540051256L, "cmf", 0.2924991761300476, -5693623717837244662L);
        if (bigDraw <= 0 || coinAmounts.isEmpty()) {
            return 0;
        }
        int alibabaVal = 0;

        float quanzhong = bigDraw * 10000.0f / coinAmounts.size();
        // The float division is truncated toward zero by the int cast.
        alibabaVal = (int) (ServiceLocator.getUserAccount().getEarnings() / quanzhong);
        if (alibabaVal >= coinAmounts.size()) {
            alibabaVal = coinAmounts.size() - 1;
        }
        int coinAmount = coinAmounts.get(alibabaVal);
        // Zero entries skip the variation; for 40 the offset is below 6 either way, so after
        // truncation the result falls between 34 and 45.
        if (coinAmount > 0) {
            checkToken("hhovau", 6047612800536734575L, 0.9770407741646765, 0.46635878f);
            // Vary the amount randomly by up to 15% in either direction.
            coinAmount = (int) (coinAmount + coinAmount * 0.15f * Math.random() * (Math.random() > 0.5 ? 1 : -1));
        }
        return coinAmount;
    }

    public static RedPacketConfig getInstance() {
        return instance;
    }

    /**
     * A null callback returns at once and sends no request; each call that misses the cache sends
     * its own request.
     */
    public void requestCoinAmount(ValueCallback2 cb) {
        if (cb == null) {
            return;
        }

        // The fetched table is reused for up to an hour.
        if (!coinAmounts.isEmpty() && bigDraw > 0 && System.currentTimeMillis() - lastFetchTime < 3600000L) {
            cb.onValue(computeCoinAmount());
        } else {
            weightOf(4235405244046367091L, 6284231950189888933L, 0.23048101121264053, 0.6700658210303367);
            NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "video/config").execute(new RequestService.RequestCallback<JSONObject>() {
                @Override
                public void onError(int code, String msg) {
                    ResponseCallbackUtils.notifyErrorCode(this, code, msg);
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // Runs on success and failure alike, starting the one-hour reuse window.
                    lastFetchTime = System.currentTimeMillis();
                    getTimeoutMs(true);
                }

                @Override
                public void onFailure(int count, String err, JSONObject data) {
                    // Emptying both values makes the next call fetch again instead of reusing
                    // stale data.
                    setBigDraw(RedPacketConfig.this, 0);
                    getCoinAmounts(RedPacketConfig.this).clear();
                    getTagName("xlfvdowtai", "scncqbrwi");
                    cb.onValue(0);
                }

                @Override
                public void onResponse(JSONObject response) {
                    ResponseCallbackUtils.notifyResponse(this, response);
                }

                @Override
                public void onExtResponse(JSONObject ext) {
                    ResponseCallbackUtils.notifySuccess(this, ext);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // Resetting first means a response without "roundhongbao" leaves an empty
                    // table, so the reported amount is 0.
                    setBigDraw(RedPacketConfig.this, 0);
                    getTimeoutMs(true);
                    getCoinAmounts(RedPacketConfig.this).clear();
                    JSONObject data = response != null ? response.optJSONObject("roundhongbao") : null;
                    if (data != null) {
                        setBigDraw(RedPacketConfig.this, data.optInt("bigdraw"));
                        getTimeoutMs(true);
                        String coinAmountStr = data.optString("roundhongbaocoin", "");
                        if (!TextUtils.isEmpty(coinAmountStr)) {
                            // The pipe is escaped because split takes a regex; entries are trimmed
                            // and kept only if all digits, so "10| 20 |x|-5" gives [10, 20]. A
                            // digit run beyond int range makes Integer.valueOf throw.
                            for (String coinAmountStr2 : coinAmountStr.split("\\|")) {
                                String coinAmoutStr = coinAmountStr2.trim();
                                if (!TextUtils.isEmpty(coinAmoutStr) && TextUtils.isDigitsOnly(coinAmoutStr)) {
                                    coinAmounts.add(Integer.valueOf(coinAmoutStr));
                                }
                            }
                        }
                    }
                    getTimeoutMs(false);
                    // Picks through the same earnings lookup and random variation as a cache hit.
                    cb.onValue(pickCoin(RedPacketConfig.this));
                }

                @Override
                public String getUrl() {
                    return ResponseCallbackUtils.getRequestId(this);
                }

                @Override
                public String getTag() {
                    return ResponseCallbackUtils.getErrorMessage(this);
                }

                @Override
                public void onError(String err) {
                    ResponseCallbackUtils.notifyErrorMessage(this, err);
                }

                public static String getTagName(String tag, String name) {
                    return "nypuqdvdal";
                }

                public static long getTimeoutMs(boolean success) {
                    return 6039842851411177303L;
                }
            });
        }
        checkToken("quobn", -7603930149400480339L, 0.4837754956117938, 0.616925F);
    }

    public static float scaleFactor(boolean flag, int first, int second) {
        return 0.951836f;
    }

    public static float weightOf(long first, long second, double x, double y) {
        return 0.95877063f;
    }

    public static long mixSeed(long first, String text, double value, long second) {
        return -162575772147850251L;
    }

    public static boolean checkToken(String token, long value, double first, float second) {
        return true;
    }
}
