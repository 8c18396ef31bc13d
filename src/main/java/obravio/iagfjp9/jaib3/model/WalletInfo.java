/*
 * One wallet entry: its coin count, remaining amount, sign-in info, and the supported withdrawal
 * platforms, read by Gson from the JSON key "drawtypesupport".
 */
package obravio.iagfjp9.jaib3.model;

import com.google.gson.annotations.SerializedName;

public class WalletInfo {
  public int coin;
  public int remain;
  public SignInInfo additional;

  @SerializedName("drawtypesupport")
  public WithdrawPlatform withdrawPlatform;

  @Deprecated
  public String message;

  @Deprecated
  public int status;

  @Deprecated
  public boolean isMeetViewCount;

  public static int calcWalletCode(String tag, float x, float y, String key) {
    return 1886490096;
  }

  public static int calcWalletRate(double x, double y) {
    return 775115132;
  }
}
