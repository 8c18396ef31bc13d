/*
 * Stand-in for the app's backend (see BackendStandIn): the membership shop and its orders.
 * playlet/recharge-index lists the packages (with optionType=1 the limited free-ad offer), pay/pay-record opens an unpaid order for one of them,
 * pay/pay-callback is the app's notice that the payment went through (the app sends it only after
 * its pay SDK reported a paid order) and grants the package's days, playlet/member-info answers
 * the membership, pay/pay-records pages through the orders, newest first.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MembershipEndpoints {
    /** Seconds the app may keep a member-info answer before asking again. */
    static final int MEMBER_INFO_SECONDS = 600;
    static final int RECORDS_PAGE_SIZE = 10;
    /** optionType of the limited free-ad offer (asked for with optionType=1). */
    static final int FREE_AD_OPTION = 1;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private MembershipEndpoints() {
    }

    /** The packages: membership type (MembershipLevels), price in yuan, days, tag. */
    static List<Map<String, Object>> packages() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(option(2, 9.9, 7, "新人特惠"));
        list.add(option(3, 29.9, 30, "热卖"));
        list.add(option(5, 198, 365, ""));
        return list;
    }

    private static Map<String, Object> option(int type, double amount, int days, String tag) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("optionType", 0);
        m.put("amount", amount);
        m.put("vipTypeInterval", days);
        m.put("tag", tag);
        m.put("countdown", 1);
        return m;
    }

    /** The limited free-ad offer: a one-day membership at a lower price. */
    static Map<String, Object> freeAdOffer() {
        Map<String, Object> offer = option(1, 3, 1, "限时免广告");
        offer.put("optionType", FREE_AD_OPTION);
        return offer;
    }

    static Map<String, Object> rechargeIndex(BackendStandIn.State s, Map<String, Object> params) {
        Map<String, Object> model = new LinkedHashMap<>();
        if (BackendStandIn.State.num(params, "optionType", 0) == FREE_AD_OPTION) {
            List<Map<String, Object>> offers = new ArrayList<>();
            offers.add(freeAdOffer());
            model.put("options", offers);
        } else {
            model.put("options", packages());
        }
        return s.ok(model);
    }

    static Map<String, Object> openOrder(BackendStandIn.State s, Map<String, Object> params) {
        double amount;
        try {
            amount = Double.parseDouble(BackendStandIn.State.str(params, "amount"));
        } catch (NumberFormatException e) {
            return s.fail("金额错误");
        }
        Map<String, Object> option = null;
        List<Map<String, Object>> sold = packages();
        sold.add(freeAdOffer());
        for (Map<String, Object> candidate : sold) {
            if (((Number) candidate.get("amount")).doubleValue() == amount) {
                option = candidate;
            }
        }
        if (option == null) {
            return s.fail("套餐不存在");
        }
        long id = 900000L + s.orders.size() + 1;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", id);
        order.put("productName", MEMBER_NAMES[((Number) option.get("type")).intValue()]);
        order.put("amount", amount);
        order.put("days", option.get("vipTypeInterval"));
        order.put("channel", BackendStandIn.State.str(params, "channel"));
        order.put("payTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        order.put("status", 0);
        s.orders.add(order);
        // What the pay SDK needs to pay the order.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderInfo", "out_trade_no=" + id + "&total_amount=" + amount + "&subject=" + order.get("productName"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", String.valueOf(id));
        model.put("addPayRecordResult", result);
        return s.ok(model);
    }

    private static final String[] MEMBER_NAMES = {"体验会员", "日卡会员", "周卡会员", "月卡会员", "季卡会员", "年卡会员", "多天会员"};

    static Map<String, Object> payCallback(BackendStandIn.State s, Map<String, Object> params) {
        Map<String, Object> order = find(s, BackendStandIn.State.str(params, "in_trade_no"));
        if (order == null) {
            return s.fail("订单不存在");
        }
        if (((Number) order.get("status")).intValue() == 0) {
            order.put("status", 1);
            long now = System.currentTimeMillis();
            s.memberUntil = Math.max(s.memberUntil, now) + ((Number) order.get("days")).intValue() * DAY_MS;
            s.memberLevel = (String) order.get("productName");
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("status", order.get("status"));
        return s.ok(model);
    }

    private static Map<String, Object> find(BackendStandIn.State s, String id) {
        for (Map<String, Object> order : s.orders) {
            if (String.valueOf(order.get("orderId")).equals(id)) {
                return order;
            }
        }
        return null;
    }

    static Map<String, Object> memberInfo(BackendStandIn.State s) {
        long now = System.currentTimeMillis();
        boolean member = s.memberUntil > now;
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("success", member);
        model.put("unlocked", member);
        model.put("expireSeconds", MEMBER_INFO_SECONDS);
        model.put("remainingDays", member ? (int) ((s.memberUntil - now + DAY_MS - 1) / DAY_MS) : 0);
        model.put("levelName", member ? s.memberLevel : "");
        model.put("expireDate", member ? new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(s.memberUntil)) : "");
        model.put("trial", false);
        model.put("renewal", false);
        model.put("renewalPrice", 0);
        return s.ok(model);
    }

    static Map<String, Object> payRecords(BackendStandIn.State s, Map<String, Object> params) {
        int page = Math.max(1, BackendStandIn.State.num(params, "pn", 1));
        List<Map<String, Object>> newestFirst = new ArrayList<>();
        for (int i = s.orders.size() - 1; i >= 0; i--) {
            newestFirst.add(new LinkedHashMap<>(s.orders.get(i)));
        }
        int from = Math.min(newestFirst.size(), (page - 1) * RECORDS_PAGE_SIZE);
        int to = Math.min(newestFirst.size(), from + RECORDS_PAGE_SIZE);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("records", new ArrayList<>(newestFirst.subList(from, to)));
        model.put("hasMore", to < newestFirst.size());
        return s.ok(model);
    }
}
