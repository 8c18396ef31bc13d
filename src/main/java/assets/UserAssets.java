/*
 * Serializable holder of a user's yuanbao balance and withdrawable amount.
 */
package assets;

import java.io.Serializable;

/**
 * 用户元宝资产：yuanbao 为元宝余额，draw 为当前可提现的元宝数。
 */
public class UserAssets implements Serializable {
    public int yuanbao;
    public int draw;
}
