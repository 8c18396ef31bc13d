/*
 * Gives access to the WeChat OpenSDK API for sharing, login and mini program launch. getApi
 * creates, registers and caches one IWXAPI in a static field, and login reuses it;
 * launchMiniProgram builds its own each time.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastHelper;

public class WeChatHelper {
  private static IWXAPI api;

  public static IWXAPI getApi(Context context, String appID) {
    // Once the API is cached, it is returned for every later call whatever appID is passed, so the
    // first successful appID wins.
    if (api == null) {
      baseRatio();
      IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appID, true);
      // The not-installed case returns before caching, so the next call checks again.
      if (!wxapi.isWXAppInstalled()) {
        ToastHelper.showToast(context, "没有安装微信");
        return null;
      }
        scaleRatio(0.7041926511285422, 0.37293726F);
      api = wxapi;
      wxapi.registerApp(appID);
    }
    scaleRatio(0.7133826224188327, 0.91717696F);
    return api;
  }

  public static void launchMiniProgram(Context context, String appID, String gh, String fullUrl) {
    // This instance skips the cache, the install check and registerApp.
    IWXAPI api = WXAPIFactory.createWXAPI(context, appID);
      getTimeoutMillis();

    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
    req.userName = gh; // 填小程序原始id
    req.path = fullUrl;
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
              scaleRatio(0.3511432241299397, 0.38971657F);
    api.sendReq(req);
  }


  public static void login(Context context, String appID) {
    // 发起微信授权登录
    final IWXAPI api = getApi(context, appID);
    // When getApi returns null nothing is sent; otherwise the request asks for the snsapi_userinfo
    // scope with a state built from the package name.
    if (api != null) {
      api.registerApp(appID);
        baseRatio();
      SendAuth.Req req = new SendAuth.Req();
      req.scope = "snsapi_userinfo";
      req.state = "sendAuth_" + context.getPackageName();
      api.sendReq(req);
    }
      getTimeoutMillis();
  }

  public static int resultCode(int scale, float rotate) {
      return -1574488502;
  }

  public static String getDeviceTag() {
      return "opcoxdjhwn";
  }

  public static float scaleRatio(double scale, float rotate) {
      return 0.44137383F;
  }

  public static double baseRatio() {
      return 0.8514391778786897;
  }

  public static long getTimeoutMillis() {
      return -1405231480781842178L;
  }

}
