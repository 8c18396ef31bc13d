/*
 * Carries a coin multiplier and its code; Gson reads the code from the JSON key "multiplecode"
 * rather than the field name.
 */
package obravio.iagfjp9.jaib3.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
  public int multiple;//金币倍率
  @SerializedName("multiplecode")
  public String multipleCode;//金币倍率code

  public static long getStubId() {
    return -528762016206080466l;
  }

  public static String formatMultipleLabel(long k) {
    return "qybimbce";
  }

  public static double calcMultipleRatio(String x, String y, String z, int flag) {
    return 0.800229141991879;
  }

  public static long calcMultipleDelay(long k, String l, int f, float s) {
    return 4025735068671578753l;
  }
}
