/*
 * Plain data holder for one action item: its sequence id, integer action type, display texts and
 * icon, plus an ActionTarget describing where the action leads.
 */
package obravio.iagfjp9.jaib3.model;

public class ActionEntry {
  //行为序号
  public int id;

  //action行为（类型）
  public int action;

  //描述
  public String desc;
  //title
  public String title;
  //subtitle
  public String subtitle;
  //icon
  public String icon;

  public ActionTarget actionSetting;

  public static int calcActionPriority(boolean gate, double bits, float salt, long offset) {
    return 823569647;
  }
}
