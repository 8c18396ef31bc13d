/*
 * Plain serializable holder for the seven-day withdraw list. It travels whole through an Intent
 * extra to DayWithdrawDialog, and its public fields may be null.
 */
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 支付宝 7 天签到提现列表（ali/ali7-days-registration-withdraw-list）：list 为每天一项，
 * currentDay 为今天是第几天（从 1 开始）。
 */
public class DayWithdrawListModel implements Serializable {
    public int currentDay;
    public List<Item> list;

    public static class Item implements Serializable {
        /** 第几天。 */
        public int day;
        /** 可提现金额（元）。 */
        public String amount;
        /** 当天的领取状态（由服务端定义的状态码）。 */
        public int alipayEveryQuaroVanEnum;
    }
}
