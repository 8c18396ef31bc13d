/*
 * Holds one purchasable membership option mapped from JSON, plus a _selected flag for UI state.
 * Its level enum is derived from type on first use and cached. The display, day-count and price
 * helpers branch on that level or on whether a subscription block is present.
 */
package app.membership.model;

import com.google.gson.annotations.SerializedName;

import app.level.ContentEnums;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import app.subscription.PeriodSubscription;

public class MembershipOption implements Serializable {

    private ContentEnums.MembershipLevelEnum _levelEnum;

    @SerializedName("optionType")
    public int optionType;
    @SerializedName("type")
    public int type;
    @SerializedName("tag")
    public String tag;
    @SerializedName("countdown")
    private int countdown;
    @SerializedName("vipTypeInterval")
    public int vipTypeInterval;
    @SerializedName("amount")
    public double amount;
    @SerializedName("channels")
    public ArrayList<String> channels;
    @SerializedName("subscribe")
    public PeriodSubscription subscribe;

    //是否选中
    public boolean _selected;

    /**
     * Multi-day options show their own interval, for example vipTypeInterval 7 gives "7天会员";
     * otherwise a present subscription takes precedence over the level's description.
     */
    public String getDisplayDesc() {
        //如果是多天会员
        if (getMembershipLevelEnum() == ContentEnums.MembershipLevelEnum.DAY_MULTI) {
            return vipTypeInterval + "天会员";
        } else if (isRenewalSubscribe()) {
            return "订阅会员";
        }
        return getMembershipLevelEnum().getDesc();
    }
    /**
     * Same as getDisplayDesc, but never switches to the subscription label.
     */
    public String getDisplayDesc2() {
        if (getMembershipLevelEnum() == ContentEnums.MembershipLevelEnum.DAY_MULTI) {
            return vipTypeInterval + "天会员";
        }
        return getMembershipLevelEnum().getDesc();
    }

    public ContentEnums.MembershipLevelEnum getMembershipLevelEnum() {
        // Cached on first call, so a later change to type is not reflected; a null result is
        // looked up again on the next call.
        if (_levelEnum == null) {
            _levelEnum = ContentEnums.fromType(type);
        }
        return _levelEnum;
    }

    public String getPeriodDayDesc() {
        if (subscribe == null) return "";
        return subscribe.period + subscribe.getPeriodLabel();
    }

    public int getRealDays() {
        int ret;
        switch (getMembershipLevelEnum()) {
            case DAY_MULTI:
                ret = vipTypeInterval;
                break;
            default:
                // Other levels take the enum's day count cast to int, which drops any fraction.
                ret = (int) getMembershipLevelEnum().getDay();
                break;
        }
        return ret;
    }

    public String getSubscribeMoney() {
        if (subscribe != null && subscribe.option != null) {
            // Trailing zeros are stripped: 19.90 gives "19.9元", and 30.0 gives "30元" rather than
            // "3E+1元".
            return BigDecimal.valueOf(subscribe.option.amount).stripTrailingZeros().toPlainString() + "元";
        }
        return "";
    }

    /**
     * 是否显示限时倒记时
     */
    public boolean isDisplayCountdown() {
        // Only the value 1 enables the countdown; any other number, including an absent field left
        // at 0, disables it.
        return countdown == 1;
    }

    /** 是否可续订 */
    public boolean isRenewalSubscribe() {
        return subscribe != null;
    }
}
