/*
 * Wraps WeChat OpenSDK sharing of text, web pages and images. shareMessage picks a webpage or text
 * payload and attaches a thumbnail, either downloaded from imageUrl on a new thread or made from
 * the launcher icon. It then hands the message to sendMessage, which wraps it in a SendMessageToWX
 * request and sends it through the API cached by WeChatHelper.getApi. Thumbnails are scaled to 150
 * by 150 and PNG-encoded by compressBitmap, which can recycle the bitmap it is given.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import mobile.client.core.login.LoginManager;

import app.device4.AppInfo;
import app.device4.ResourceUtils;
import app.util.ToastHelper;

/**
 * 分享工具类
 * 提供微信分享功能的封装，支持文本、图片、网页等多种分享形式
 */
public abstract class ShareHelper {
  public static final int MAX_SIZE = 200;
  
  // 微信分享场景：聊天会话
  public static final int SCENE_SESSION = 0;
  
  // 微信分享场景：朋友圈
  public static final int SCENE_TIMELINE = 1;
  
  // 传入此值时分享到聊天会话，其他值分享到朋友圈
  public static final int SCENE_UNSPECIFIED = 100;



  /**
   * 压缩图片为PNG格式
   * @param bmp 要压缩的位图
   * @param needRecycle 是否需要回收位图
   * @return 压缩后的字节数组
   */
  public byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
    // 创建字节数组输出流
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    // 将位图压缩为PNG格式，质量为100%
    bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
    // 如果设置了需要回收，则回收位图
    if (needRecycle) {
      // After this the caller must not draw or reuse bmp; the encoded bytes are already in output.
      bmp.recycle();
    }  
    // 获取压缩后的字节数组
    byte[] result = output.toByteArray();
    try {
      // 关闭字节数组输出流
      output.close();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

  /**
   * 分享文本或网页消息
   * @param context 上下文对象
   * @param appID 应用ID
   * @param scene 分享场景
   * @param title 分享标题
   * @param formatString 分享描述
   * @param webpageUrl 网页URL
   * @param imageUrl 缩略图URL
   */
  public void shareMessage(Context context, String appID, int scene, String title,
                           String formatString, String webpageUrl, String imageUrl) {
    // On preview builds, copying to the clipboard is an extra step: after the toast the method
    // still sends to WeChat. Only an empty share text returns early, and then nothing is sent.
    if (AppInfo.isPreviewCodename()) {
      String shareContent = buildShareContent(title, formatString, webpageUrl);
      if (TextUtils.isEmpty(shareContent)) {
        return;
      }
      
      // Devices before Honeycomb only have the older text ClipboardManager, so the service is cast
      // to whichever class the running API level provides.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, shareContent));
      } else {
        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(shareContent);
      }
      ToastHelper.showToast(context, "复制成功");
    }
    
    WXMediaMessage mediaMessage;
    String dataType;
    // A non-empty URL makes a webpage share with transaction prefix "webpage"; otherwise the
    // description itself becomes the text payload.
    if (!TextUtils.isEmpty(webpageUrl)) {
      WXWebpageObject webpage = new WXWebpageObject(webpageUrl);
      mediaMessage = new WXMediaMessage(webpage);
      dataType = "webpage";
    } else {
      WXTextObject textObject = new WXTextObject(formatString);
      mediaMessage = new WXMediaMessage();
      mediaMessage.mediaObject = textObject;
      dataType = "text";
    }
    mediaMessage.title = title;
    mediaMessage.description = formatString;
    // Android forbids network access on the main thread, so the image download and the send both
    // move to a new thread. Without an image URL, the launcher-icon thumbnail is sent at once on
    // the calling thread.
    if (!TextUtils.isEmpty(imageUrl)) {
      final WXMediaMessage finalMessage = mediaMessage;
      final String finalDataType = dataType;

      Thread thread = new Thread(() -> sendWithThumbnail(imageUrl, finalMessage, context, appID, scene, finalDataType));
      thread.start();
    } else {
      mediaMessage.thumbData = getDefaultThumb(context);
      sendMessage(context, appID, mediaMessage, scene, dataType);
    }
  }

  /**
   * 通过URL下载图片并生成缩略图进行分享
   * @param context 上下文对象
   * @param appID 应用ID
   * @param mediaMessage 媒体消息对象
   * @param scene 分享场景
   * @param dataType 数据类型标识
   */
  private void sendWithThumbnail(String imageUrl, WXMediaMessage mediaMessage, Context context, String appID, int scene, String dataType) {


      Bitmap bmp = null;

      // Any failure, whether a malformed URL, an I/O error or undecodable data (decodeStream then
      // returns null), leaves bmp null and falls back to the default icon.
      try {
          URL url = new URL(imageUrl);
          try (InputStream is = url.openStream()) {
              bmp = BitmapFactory.decodeStream(is);
          }
      } catch (Exception e) {
          e.printStackTrace();
      }

      if (bmp == null) {
          // 无法下载图片时使用默认图标
          mediaMessage.thumbData = getDefaultThumb(context);
      } else {
          // 创建缩略图
          Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
          // 尺寸相同时缩略图即原图，不能提前回收
          if (thumb != bmp) {
              bmp.recycle();
          }
          mediaMessage.thumbData = compressBitmap(thumb, true);
      }

      // 发送消息
      sendMessage(context, appID, mediaMessage, scene, dataType);
  }



  /**
   * 构建并发送分享请求
   * @param context 上下文对象
   * @param appID 应用ID
   * @param mediaMessage 媒体消息对象
   * @param scene 分享场景
   * @param dataType 数据类型标识
   */
  private void sendMessage(Context context, String appID, WXMediaMessage mediaMessage, int scene, String dataType) {
    // 确保有缩略图数据
    if (mediaMessage.thumbData == null) {
      mediaMessage.thumbData = getDefaultThumb(context);
    }
    // 创建发送消息请求
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // 设置事务ID
    req.transaction = buildTransaction(dataType);
    // 设置消息内容
    req.message = mediaMessage;
    // 设置分享场景（会话或朋友圈）
    req.scene = scene != SCENE_UNSPECIFIED ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    // 获取微信API实例并发送请求
    IWXAPI wxapi = WeChatHelper.getApi(context, appID);
    // getApi returns null when WeChat is not installed, and the request is then dropped.
    if (wxapi != null) {
      wxapi.sendReq(req);
    }
  }

  /**
   * 构建事务ID
   * @param type 数据类型标识
   * @return 事务ID字符串
   */
  private String buildTransaction(String type) {
    // A null type yields only the millisecond count.
    return (type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis());
  }

  // 缩略图尺寸
  private static final int THUMB_SIZE = 150;

  /**
   * 构建分享内容文本
   * 根据标题、描述和URL构建合适的分享文本
   */
  public static String buildShareContent(String title, String formatString, String webpageUrl) {
      // 构建分享文本内容
      String shareText;
      // A URL takes priority: the fixed greeting template gets the URL in its %s slot, and the
      // title and description are ignored. Without a URL, title "A" and description "b" give
      // "【A】b"; with no title the description alone is returned, even if it is empty or null.
      if (!TextUtils.isEmpty(webpageUrl)) {
          String redPacketTemplate = "[红包]【拜年红包】点击【%s】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
          shareText = String.format(
              redPacketTemplate,
              webpageUrl
          );
      } else if (!TextUtils.isEmpty(title)) {
          shareText = "【" + title + "】" + formatString;
      } else {
          shareText = formatString;
      }

      return shareText;
  }

  /**
   * 获取默认缩略图数据
   * 从资源中获取默认图标并转换为字节数组
   * @param context 上下文对象
   * @return 默认缩略图的字节数组
   */
  private byte[] getDefaultThumb(Context context) {
    // 获取图标资源ID
    int icon = ResourceUtils.getDrawableResId(context, "ic_launcher");
    // A zero ID means the drawable lookup found nothing, so the mipmap folder is tried next.
    if (icon == 0) {
      // 如果未找到，则再尝试另一种资源类型
      icon = ResourceUtils.getMipmapResId(context, "ic_launcher");
    }
    // 解码位图资源
    Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), icon);
    if (bmp == null) {
      return null;
    }
    // 创建缩略图
    Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
    // 尺寸相同时缩略图即原图，不能提前回收
    if (thumb != bmp) {
      bmp.recycle();
    }
    // 压缩为PNG格式
    return compressBitmap(thumb, true);
  }

  /**
   * 分享图片
   * @param context 上下文对象
   * @param bitmap 要分享的图片位图
   * @param scene 分享场景
   */
  public void shareImage(Context context, Bitmap bitmap, int scene) {
    // 创建图片对象
    WXImageObject imgObj = new WXImageObject(bitmap);
    // 创建媒体消息对象
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = imgObj;
    // 创建缩略图
    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
    // 设置缩略图数据
    msg.thumbData = compressBitmap(thumbBmp, true);
    // 回收原始位图
    if (!bitmap.isRecycled()) {
      bitmap.recycle();
    }

    // 发送分享消息
    sendMessage(context, LoginManager.getInstance().getWeChatAppId(context), msg, scene, "imgshareappdata");
  }

}
