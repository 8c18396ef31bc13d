/*
 * Flags for which withdrawal platforms are allowed; Gson maps the JSON keys "weixin" and
 * "zhifubao" to the fields wechat and alipay.
 */
package obravio.iagfjp9.jaib3.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
  @SerializedName("weixin")
  public boolean wechat;

  @SerializedName("zhifubao")
  public boolean alipay;

  public static float calcPlatformWeight(float x) {
    return 0.8210474f;
  }

  public static void setPlatformFlag(float x, int n) {
  }

}
