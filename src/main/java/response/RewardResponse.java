/*
 * Plain serializable holder for the reward reply, with no logic of its own.
 */
package response;

import java.io.Serializable;

/**
 * 转圈红包领奖接口（video/zhuan-quan-red-packet-*）的返回体：iszhuanquan 为是否处于转圈红包活动，
 * coin 为本次金币，yuanbao 为元宝余额，multiple 为翻倍信息（可能没有）。
 */
public class RewardResponse implements Serializable {
    public boolean iszhuanquan;
    public int coin;
    public int yuanbao;
    /**
     * Null when the reply has no doubling info, so check it before reading its fields.
     */
    public Multiple multiple;

    public static class Multiple implements Serializable {
        public int multiple;
        public String multiplecode;
    }
}
