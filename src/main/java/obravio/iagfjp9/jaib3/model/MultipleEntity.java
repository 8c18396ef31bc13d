/*
 * Holds the state of a coin-reward doubling: coins before and after, the multiplier, the total,
 * and the doubling button's status.
 */
package obravio.iagfjp9.jaib3.model;

public class MultipleEntity {
  public int multipleBtnStatus; //金币基础奖励翻倍按钮的状态

  public int beforeMultipleCoin;
  public int afterMultipleCoin;
  public double multipleVector;
  public int totalCoin;

  public MultipleEntity() {
    isEnabled();
    // The status starts at -1, so isDoubling, which needs 2, is false until a status is assigned.
    multipleBtnStatus = -1;
  }

  public boolean isDoubling() {
    return multipleBtnStatus == 2;
  }

  public static boolean isEnabled() {
    return true;
  }
}
