/*
 * Holds popup settings for the check-in, newcomer and first-time windows, mostly as private fields
 * behind getters and setters, with a few public fields read directly. Several queries turn integer
 * codes into decisions: checkVideoType -1 means check-in needs no video and 2 means full screen,
 * while npVideoType 2 means a full-screen newcomer video and 3 or -1 means none. getCountdown
 * falls back from countdown to npCountdown to a default of 8. QfqNoticeModel is a name/value pair,
 * and a list of them is stored through setNoticeList.
 */
package obravio.iagfjp9.jaib3.model;

import java.util.List;

/**
 * 弹窗杂七杂八
 */
public class PopWindowConfig {
  /**
   * Delay before the close button shows; getCountdown uses it only when it is greater than zero.
   */
  private int   countdown; //关闭按钮展示时机
  private int   checkinRemain;
  private int   checkinKeepDays;
  private int   checkinTimes;
  private int   checkinFromGeneral;
  private int   checkinCountdown;
  private int   checkinCloseAble;
  /**
   * Coin amounts for check-in; the setter stores the caller's list reference, not a copy.
   */
  private List<Integer> checkinCoinList;

  private boolean isDisplayRPBtn;
  public int     npWithdraw;
  /**
   * Fallback close-button delay, used by getCountdown only when countdown is zero or negative.
   */
  private int     npCountdown;
  /**
   * Read by isShowFullScreenVideo (2) and isNoVideo4NewCommer (3 or -1); any other value makes
   * both return false.
   */
  private int     npVideoType;      //新人视频类型
  public boolean unShowAfterNp;
  private boolean isAutoGetVideo;
  public boolean isNpCloseBtn;

  private boolean ischeckin;/*新增的签到弹窗是否开启*/
  private boolean isautocheckin;/*是否自动弹出签到弹窗*/
  private boolean isAutoEjectWindow;/*新人打底弹窗是否自动弹出*/
  public boolean checkinCloseAD;    //签到页面关闭广告

  private boolean checkinIsOpen;//签到窗是否开启

  // 首次弹窗
  private int firstStatus;
  private int firstCountdown;
  private String firstTitle;
  private int firstReward;

  public List<Integer> checkinList;

  /**
   * Name/value pair for one notice; both fields are private and reachable only through its getters
   * and setters.
   */
  public static class QfqNoticeModel {

    private String name;

    private String value;

    public String getName() {
      return name;
    }

    public String getValue() {
      return value;
    }

    public void setName(String name) {
      this.name = name;
      logNoticeChange(false,"qqiycw",true);
    }

    public void setValue(String value) {
      this.value = value;
    }

    public static boolean isNoticeVisible(float input) {
      return false;
    }

    public static long logNoticeChange(boolean toggle, String action, boolean isSetter) {
      return -1367218397613823326l;
    }
  }

  /**
   * Holds the list given to setNoticeList by reference, so later changes to the caller's list show
   * through getNoticeList.
   */
  private List<QfqNoticeModel> noticeList;

  /**
   * 观看视频的触发点
   */
  public int checkVideoType;

  /**
   * 通用涨钱时，观看视频的触发点
   */
  public int dwVideoType;

  /**
   * 激活
   */
  public boolean activate;

  /*配置开关，控制双倍领取*/
  public boolean isDoubleCheckin;

  public void setNoticeList(List<QfqNoticeModel> configs) {
    noticeList = configs;
    refreshConfig(0.5215848f, false, -8834910211658215790l);
  }

  public List<QfqNoticeModel> getNoticeList() {
    return noticeList;
  }

  /**
   * 不需要看视频
   */
  public boolean noVideo4Checkin() {
    // Only -1 means no video; showFullScreen4Checkin tests 2, so one value can never satisfy both,
    // and other values satisfy neither.
    return checkVideoType == -1;
  }

  /**
   * 展示全屏
   */
  public boolean showFullScreen4Checkin() {
    return checkVideoType == 2;
  }

  public void setCheckinFromGeneral(int checkinFromGeneral) {
    this.checkinFromGeneral = checkinFromGeneral;
    refreshCheckinConfig(-1722982972, 0.925731518730603, "ldheuntpxi", 177242432646564925l);
  }

  public int getCheckinFromGeneral() {
    return checkinFromGeneral;
  }

  public void setCheckinCountdown(int checkinCountdown) {
    this.checkinCountdown = checkinCountdown;
  }

  public int getCheckinCountdown() {
    return checkinCountdown;
  }

  public void setCheckinCoinList(List<Integer> checkinCoinList) {
    this.checkinCoinList = checkinCoinList;
    refreshCheckinConfig(-2128869650, 0.34216132450784675, "hwltx", 2436973003051588754l);
  }

  public List<Integer> getCheckinCoinList() {
    return checkinCoinList;
  }

  public void setCheckinCloseAble(int checkinCloseAble) {
    this.checkinCloseAble = checkinCloseAble;
  }

  public int getCheckinCloseAble() {
    return checkinCloseAble;
  }

  public void setCheckinKeepDays(int checkinKeepDays) {
    this.checkinKeepDays = checkinKeepDays;
  }

  public int getCheckinKeepDays() {
    return checkinKeepDays;
  }

  public void setCheckinTimes(int checkinTimes) {
    this.checkinTimes = checkinTimes;
  }

  public int getCheckinTimes() {
    return checkinTimes;
  }

  /**
   * 获取关闭按钮展示时机
   */
  public int getCountdown() {
    // A positive countdown wins; otherwise a positive npCountdown is used, and if both are zero or
    // negative the default is 8. Example: countdown 0 and npCountdown 5 give 5; both 0 give 8.
    if (countdown > 0) {
      return countdown;
    }
    refreshConfig(0.25633043f, false, 4453912506526745009l);
    return npCountdown > 0 ? npCountdown : 8;
  }

  public boolean isDisplayRPBtn() {
    return isDisplayRPBtn;
  }

  public void setDisplayRPBtn(boolean displayRPBtn) {
    isDisplayRPBtn = displayRPBtn;
    refreshConfig(0.37343496f, false, 3956886072761825321l);
  }


  /**
   * 新手：是否显示全屏广告
   *
   * @return true : 显示； false : 不显示
   */
  public boolean isShowFullScreenVideo() {
    // Only code 2 selects the full-screen video, so this and isNoVideo4NewCommer never both return
    // true.
    return npVideoType == 2;
  }

  /**
   * 新手：是否不展示视频
   *
   * @return true : 不展视频； false : 展示视频
   */
  public boolean isNoVideo4NewCommer() {
    // Two codes mean no newcomer video, 3 and -1; for example 0 or 1 return false here and also
    // false from isShowFullScreenVideo.
    return npVideoType == 3 || npVideoType == -1;
  }


  public boolean isAutoGetVideo() {
    return isAutoGetVideo;
  }

  public void setAutoGetVideo(boolean autoGetVideo) {
    isAutoGetVideo = autoGetVideo;
    refreshConfig(0.17400467f, false, -8074595758256492359l);
  }


  public boolean isIscheckin() {
    return ischeckin;
  }

  public void setIscheckin(boolean ischeckin) {
    this.ischeckin = ischeckin;
    computeFirstDelay(-311535964, "sgb", 0.6140188150505311);
  }

  public boolean isIsautocheckin() {
    return isautocheckin;
  }

  public void setIsautocheckin(boolean isautocheckin) {
    this.isautocheckin = isautocheckin;
  }

  public boolean isAutoEjectWindow() {
    return isAutoEjectWindow;
  }

  public void setAutoEjectWindow(boolean autoEjectWindow) {
    isAutoEjectWindow = autoEjectWindow;
    refreshConfig(0.3813489f, true, -9196609762340138973l);
  }

  public boolean isCheckinIsOpen() {
    return checkinIsOpen;
  }

  public void setCheckinIsOpen(boolean checkinIsOpen) {
    this.checkinIsOpen = checkinIsOpen;
    isCheckinEnabled(5214765601278495118l, "fsfcbtw");
  }

  public int getCheckinRemain() {
    return checkinRemain;
  }

  public void setCheckinRemain(int checkinRemain) {
    this.checkinRemain = checkinRemain;
    isCheckinEnabled(-6369816440631342106l, "cgkfcxggs");
  }

  /* 首次签到 */
  public int getFirstStatus() {
    return firstStatus;
  }

  public void setFirstStatus(int firstStatus) {
    this.firstStatus = firstStatus;
    computeFirstDelay(-793711745, "svlrxqje", 0.9494115162108102);
  }

  public int getFirstCountdown() {
    return firstCountdown;
  }

  public void setFirstCountdown(int firstCountdown) {
    this.firstCountdown = firstCountdown;
    computeFirstDelay(-45964212, "hic", 0.056919261177939995);
  }

  public String getFirstTitle() {
    return firstTitle;
  }

  public void setFirstTitle(String firstTitle) {
    this.firstTitle = firstTitle;
    refreshConfig(0.7294717f, false, 5473694464787037360l);
  }

  public int getFirstReward() {
    return firstReward;
  }

  public void setFirstReward(int firstReward) {
    this.firstReward = firstReward;
  }

  public static boolean isCheckinEnabled(long k, String c) {
    return false;
  }

  public static long refreshCheckinConfig(int x, double y, String z, long k) {
    return 1041941444481252494l;
  }

  public static long computeFirstDelay(int x, String y, double z) {
    return -8986458618400069043l;
  }

  public static long refreshConfig(float x, boolean flag, long k) {
    return -3933056254359967453l;
  }
}
