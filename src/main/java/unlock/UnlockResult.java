/*
 * Member info response held in public fields on top of MemberInfoResult, Serializable as a whole.
 * isTrial only returns the trial field.
 */
package unlock;

import java.io.Serializable;

/**
 * 会员信息（playlet/member-info 返回体）。unlocked 为会员是否生效，expireSeconds 为本条信息的
 * 有效秒数，remainingDays / expireDate 为会员剩余天数与到期日，trial 为体验会员；续费信息见 MemberInfoResult。
 */
public class UnlockResult extends app.account.MemberInfoResult implements Serializable {
    public boolean success;
    public boolean unlocked;
    public int expireSeconds;
    public int remainingDays;
    public String levelName;
    public String expireDate;
    public boolean trial;

    public boolean isTrial() {
        return trial;
    }
}
