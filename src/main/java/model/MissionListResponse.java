/*
 * Holds the missions list, with each entry one DailyMission.
 */
package model;

import java.util.List;

/**
 * application/mission-list 的返回数据。
 */
public class MissionListResponse {
    public List<DailyMission> missions;
}
