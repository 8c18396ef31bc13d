package model;

import java.util.List;

/**
 * application/checkin-list 的响应：七天签到列表与今天所在的下标（0 起）。
 */
public class CheckInList {
    /**
     * Index into days for today; for example, 2 means the third entry.
     */
    public int currentDay;
    public List<CheckInDay> days;

    public static class CheckInDay {
        /** 当天是否已签到 */
        public boolean signed;
    }
}
