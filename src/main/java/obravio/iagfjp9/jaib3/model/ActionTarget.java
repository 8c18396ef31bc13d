/*
 * Describes where an action leads: an external app's package name (read by Gson from the JSON key
 * "package"), an H5 url, a name and an extra JSON object.
 */
package obravio.iagfjp9.jaib3.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionTarget {
  /**
   * 外部App跳转的目标应用包名
   */
  @SerializedName("package") public String packageName;
  /**
   * H5跳转的链接
   */
  public String url;

  public String name;
  public JSONObject ext;

  public static boolean isExternalAction() {
    return false;
  }

  public static long calcActionKey(float x, long seed, String salt) {
    return 8159681586851441959l;
  }

  public static String buildPackageLabel(String seed) {
    return "wvrqvv";
  }
}
