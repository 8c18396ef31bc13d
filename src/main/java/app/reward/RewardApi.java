/*
 * Contract for a reward ad holder that carries the app ID, slot ID, label, delay, listener, reward
 * config and the HMS verify config set on it.
 */
package app.reward;

import com.huawei.hms.ads.reward.RewardVerifyConfig;

public interface RewardApi {
    public String getAppId();
    public void setSlotId(String slotId);

    RewardListener getListener();

    public void setLabel(String label);

    public void setDelay(long delay) ;

    RewardConfig getConfig();
    void setListener(RewardListener listener);
    void setVerifyConfig(RewardVerifyConfig rewardVerifyConfig);

    void setConfig(RewardConfig config);
}
