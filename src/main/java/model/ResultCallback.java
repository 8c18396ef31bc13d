package model;

import java.io.Serializable;

/**
 * 转圈红包首页信息（video/index）的返回体：redPacketOpen 为转圈红包是否开启，roundpercount 为领奖前要转的圈数。
 */
public class ResultCallback implements Serializable {
    public boolean redPacketOpen;
    /**
     * Number of rounds to turn before the award can be claimed.
     */
    public int roundpercount;

    /**
     * Returns the field as it is.
     */
    public boolean isRedPacketOpen() {
        return redPacketOpen;
    }
}
