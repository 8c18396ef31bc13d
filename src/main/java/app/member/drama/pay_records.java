/*
 * Serializable payment record whose integer status is read against two constants.
 */
package app.member.drama;

import java.io.Serializable;

/**
 * 一条充值记录：productName 商品名称，amount 金额（元），payTime 支付时间（ISO 格式，含 "T"），
 * orderId 订单号，status 订单状态（0 待支付）。
 */
public class pay_records implements Serializable {
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_PAID = 1;

    public String productName;
    public double amount;
    public String payTime;
    public long orderId;
    public int status;

    /**
     * True only for 0; any value other than 0 or 1 is neither pending nor paid.
     */
    public boolean isPending() {
        return status == STATUS_PENDING;
    }

    /** 订单状态的显示文字。 */
    public String getStatusText() {
        // Only status 1 shows as paid; 0 and any other value show as unfinished.
        return status == STATUS_PAID ? "已支付" : "未完成";
    }
}
