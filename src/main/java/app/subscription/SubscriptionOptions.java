/*
 * Wraps the options JSON array, which Gson reads into a list of MembershipOption; the list stays
 * null when the key is absent.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

import app.membership.model.MembershipOption;

import java.util.List;

/**
 * 选项列表的包装类
 */
public class SubscriptionOptions {

    @SerializedName("options")
    public List<MembershipOption> options;

    public static void ignore(long feePeriod, float alpha, String name) {
    }

    public static String getDefaultTag(long seed, String zone, int flags) {
        return "ahyfxh";
    }
}
