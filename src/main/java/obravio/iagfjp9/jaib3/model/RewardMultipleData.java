/*
 * Groups a reward's coin amount with its multiplier info and the resulting doubling state held as
 * a MultipleEntity.
 */
package obravio.iagfjp9.jaib3.model;

public class RewardMultipleData {
  public int coin;
  public MultipleInfo multiple;
  public MultipleEntity multipleAfterEntity;

  public static int calcMultipleCode(float x, String tag, double y) {
    return -916587958;
  }

  public static void markMultiple(boolean flag) {
  }

  public static float getBaseRatio() {
    return 0.6116165f;
  }

  public static double getMultipleRatio() {
    return 0.696963002757197;
  }

  public static double getTotalRatio() {
    return 0.7311047050458876;
  }
}
