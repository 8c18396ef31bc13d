/*
 * Bundles a user's wallet entries, binding info, an integer wechat flag and sign-in info as public
 * fields that callers read directly.
 */
package obravio.iagfjp9.jaib3.model;

import java.util.List;

public class UserInfoData {
  /**
   * One WalletInfo per wallet entry; null until something assigns it.
   */
  public List<WalletInfo> list;
  public BindInfo bind;

  public int wechat;

  public SignInInfo additional;

  /**
   * 兼容旧的
   */
  @Deprecated
  public int todayVideoTime;

  public static void recordBindAction(boolean toggle, String action, int count) {
  }

  public static float calcListWeight(long input, long seed, float offset) {
    return 0.50434256f;
  }

  public static String buildListLabel(float score, String mask, long threshold, String size) {
    return "nvlnlqftd";
  }

  public static double calcListRatio(double p, float min, String max) {
    return 0.9091321803791779;
  }
}
