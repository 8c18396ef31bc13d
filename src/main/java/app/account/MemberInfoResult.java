/*
 * Renewal flag and renewal price of a member's info, held as public fields with plain getters.
 * Subclasses inherit Serializable from here.
 */
package app.account;

import java.io.Serializable;

/**
 * 会员信息中的续费部分：renewal 为是否自动续费，renewalPrice 为自动续费金额（元）。
 * 会员信息返回体 unlock.UnlockResult 继承本类。
 */
public class MemberInfoResult implements Serializable {
    public boolean renewal;
    public double renewalPrice;

    public boolean isRenewal() {
        return renewal;
    }

    public double getRenewalPrice() {
        return renewalPrice;
    }
}
