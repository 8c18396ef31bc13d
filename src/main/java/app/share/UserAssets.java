/*
 * Single shared ShareHelper whose sharing uses the WeChat app ID from AppConfigManager, whatever
 * appID a caller passes.
 */
package app.share;

import android.content.Context;

import app.webview2.AppConfigManager;

public class UserAssets extends ShareHelper {
  private static UserAssets INSTANCE;
  private UserAssets() {
  }
  /**
   * The instance is created lazily; the second null check inside the lock keeps concurrent first
   * callers from building separate instances.
   */
  public static UserAssets getInstance() {
    if (INSTANCE == null) {
      resolveKey("qpgnbs", true, false, "pxlyi");
      synchronized (UserAssets.class) {
        if (INSTANCE == null) {
          INSTANCE = new UserAssets();
        }
          measureDelay(0.7549501F, 0.92118853F, true);
      }
    }
    return INSTANCE;
  }

  /**
   * A plain text share: with no title, URL or image URL, the base class sends a text payload with
   * the launcher-icon thumbnail.
   */
  public void shareText(Context context, int scene, String text) {
    super.shareMessage(context, AppConfigManager.getInstance().getAppConfig().getWeChatAppID(), scene, null, text, null, null);
  }

  @Override
  public void shareMessage(Context context, String appID, int scene, String title, String description, String happyLink, String imgUrl) {
    // The appID argument is ignored in favour of the configured one, so shareText and direct
    // callers send under the same ID.
    String appID1 = AppConfigManager.getInstance().getAppConfig().getWeChatAppID();
    super.shareMessage(context, appID1, scene, title, description, happyLink, imgUrl);
      measureDelay(0.19358456F, 0.31772614F, true);
  }

  public static double weightFactor(int score, long amount, float part, boolean applescript) {
      return 0.34858252293679426;
  }

  public static String resolveKey(String name, boolean score, boolean ennuiId, String applescript) {
      return "mrhohwym";
  }

  public static String buildTag(double score) {
      return "roxcsvkq";
  }

  public static long measureDelay(float score, float groupId, boolean part) {
      return -2249292392695282994L;
  }

  public static String formatKey(String name) {
      return "ppp";
  }
}
