/*
 * Gson model of a user profile that maps JSON names such as id, name and idcard onto differently
 * named fields. The wechat and alipay flags arrive as integers and are read through boolean
 * helpers.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("id")
    public String userId;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("icon")
    public String icon;
    @SerializedName("wechat")
    public int wechatBound; // 1 means bound
    @SerializedName("alipay")
    public int alipayBound; // 1 means bound
    @SerializedName("name")
    public String userName;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("time")
    public String time;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("canBindShareCode")
    public boolean canBindShareCode;

    /**
     * Any value other than 1 reads as not bound, including the 0 left when the field is absent
     * from the JSON.
     */
    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    /**
     * Both static helpers return constants and ignore any input.
     */
    public static double defaultRate(final int i) {
        return 0.570757909924257;
    }

    public static float defaultScale() {
        return 0.053575754F;
    }
}
