/*
 * Part of the backend stand-in (see BackendStandIn): the Alipay withdrawal of the first seven days
 * after registration (ali/ali7-days-registration-withdraw-list). One entry per day with its amount
 * in yuan and its state: 1 past, 3 today's (open to withdraw), 0 still to come; currentDay is today's
 * day since the user registered (1-based, more than 7 once the week is over).
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class WalletEndpoints {

    static final String[] DAY_AMOUNTS = {"0.3", "0.5", "0.5", "0.8", "1", "1", "2"};
    static final int STATE_PAST = 1;
    static final int STATE_OPEN = 3;
    static final int STATE_COMING = 0;

    private WalletEndpoints() {
    }

    static Map<String, Object> sevenDayList(BackendStandIn.State s) {
        int currentDay;
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            long registered = day.parse(s.registered.substring(0, 10)).getTime();
            long today = day.parse(day.format(new Date())).getTime();
            currentDay = (int) TimeUnit.MILLISECONDS.toDays(today - registered) + 1;
        } catch (ParseException e) {
            return s.fail("注册时间错误");
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < DAY_AMOUNTS.length; i++) {
            int number = i + 1;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("day", number);
            item.put("amount", DAY_AMOUNTS[i]);
            item.put("alipayEveryQuaroVanEnum",
                    number < currentDay ? STATE_PAST : number == currentDay ? STATE_OPEN : STATE_COMING);
            list.add(item);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("currentDay", currentDay);
        model.put("list", list);
        return s.ok(model);
    }
}
