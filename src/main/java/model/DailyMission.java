package model;

import item.MultiItem;

/**
 * 每日任务（application/mission-list 返回的一项）。type、missionId、progress、target、status、maxCoin
 * 来自服务端；title、info、coin、imageRes 由任务列表页按 type 填好后交给适配器显示。
 */
public class DailyMission implements MultiItem {

    /** 24：看一集短剧，25：解锁一集短剧，其余：看广告任务。 */
    public int type;
    public String missionId;
    public int progress;
    public int target;
    /** 0：未领取，其余：已领取。 */
    public int status;
    public int maxCoin;

    public String title;
    /** 进度文字。 */
    public String info;
    /** 奖励文字。 */
    public String coin;
    /** 图标资源 id。 */
    public int imageRes;

    /** 适配器只注册了类型 0。 */
    @Override
    public int getItemType() {
        return 0;
    }
}
