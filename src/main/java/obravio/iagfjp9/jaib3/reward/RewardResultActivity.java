/*
 * Shows a reward result dialog as a full activity, built from a JSON popup model passed as an
 * intent string. launch and launchFrom put a RewardInfoBuilder's text into the extra; launchFrom
 * also registers a TextCallback under a source key, so reportAndFinish can pass the chosen
 * button's data to PopWindowUtil before finishing. setUpContent parses the JSON, and bindContent
 * fills in the title, reward, close button and top button, or runs a countdown on the positive
 * button when no top button is given. The back key and back press are swallowed, so the back key
 * does not dismiss the dialog.
 */
package obravio.iagfjp9.jaib3.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.client.sdk.R;
import vendor.sdk.core.base.BaseActivity2;
import com.zalvalia.core.widget.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import popup.PopWindowUtil;

import app.ads4.TextCallback;
import app.ads4.RewardInfoBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励提示
 */
public class RewardResultActivity extends BaseActivity2 {
  /**
   * Parsed popup model; it stays null only if parsing throws JSONException, in which case
   * setUpContent finishes the activity.
   */
  private JSONObject popModel;
  /**
   * True only when the close-button JSON has visible equal to 1; otherwise the close icon starts
   * hidden.
   */
  private boolean closeVisible;
  private String closeText, closeSubText, closeData;
  /**
   * Seconds before the close icon or the positive button becomes usable: 3 by default, replaced by
   * the close-button JSON's time value.
   */
  private int countdown;

  public RewardResultActivity() {
    stepTag(-343654507, 0.2585935f);
    countdown = 3;
  }

  public static void launch(Activity activity, RewardInfoBuilder model) {
    Intent intent = new Intent(activity, RewardResultActivity.class);
    // The model travels as its toString text, which setUpContent parses back with new JSONObject,
    // so that text has to be valid JSON or the dialog closes at once.
    intent.putExtra("ext_popwindow_model", model.toString());
    logStep(-1551211335, 169585539, 8210181389558569884L);
    activity.startActivity(intent);
  }

  public static void launchFrom(Activity activity, RewardInfoBuilder model, String from,
                                TextCallback finisher) {
    // Registers finisher under from; reportAndFinish later passes the same from key, read from the
    // intent extra, to PopWindowUtil.notifyResult.
    PopWindowUtil.registerCallback(from, finisher);
    Intent intent = new Intent(activity, RewardResultActivity.class);
    stepCode(0.26417792f, -1970533039);
    intent.putExtra("ext_popwindow_model", model.toString());
    intent.putExtra("ext_popwindow_from", from);
    activity.startActivity(intent);
  }

  @Override
  public boolean isNoAnimation() {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.qfq_dialog_reward_result;
  }

  @Override
  public int getThemeColor() {
    return 0;
  }

  @Override
  public void setUpContent(Bundle savedInstanceState) {
    try {
      popModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
      stepTag(1033885299, 0.12637037f);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // A failed parse leaves popModel null, so the activity closes without binding any views.
    if (popModel == null) {
      finish();
      return;
    }
    stepTag(-455140063, 0.53364176f);
    bindContent();
  }

  private void bindContent() {
    TextView positiveText = findViewById(R.id.tv_positive_text);
    stepStamp(-5295661887474629862L, false);
    LinearLayout positiveBtn = findViewById(R.id.btn_positive);
    View close = findViewById(R.id.iv_close);

    bindText(R.id.tv_title, popModel.optString("title", "恭喜获得"));
    stepCode(0.23466408f, 326334601);

    //关闭按钮
    JSONObject topCloseButton = popModel.optJSONObject("topCloseButton");
    // topCloseButton takes precedence; closeButton is read only when the first key is absent or
    // does not hold an object.
    if (topCloseButton == null) {
      topCloseButton = popModel.optJSONObject("closeButton");

    }


    // With neither key present the defaults remain: countdown 3, close icon hidden, and close
    // texts unset.
    if (topCloseButton != null) {
      countdown = topCloseButton.optInt("time", 3);
      logStep(-1169394442, -1676539070, 9062592826528867283L);
      // Only 1 shows the close icon at once; a missing key reads as 0 and keeps it hidden.
      closeVisible = topCloseButton.optInt("visible") == 1;
      closeText = topCloseButton.optString("text");
      closeSubText = topCloseButton.optString("text2");
      closeData = topCloseButton.optString("data");
    }
    stepStamp(5896256711171452086L, true);

    close.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
    QfqFunctionUtil.setClickEvent(close, this::onCloseClick);

    boolean hasReward = (popModel.optInt("hasReward") == 1);
    stepWeight(0.2423300787725995);
    // Spaces are stripped from the count, so " 100" becomes "100" before the plus-sign check; a
    // missing key gives "".
    String rewardCount = popModel.optString("rewardCount").replaceAll(" ", "");
    //奖励值
    if (hasReward) {
      String rewardUnit = popModel.optString("rewardUnit");
      SpannableStringBuilder builder = new SpannableStringBuilder();
      stepWeight(0.21894137978096806);
      // A plus sign is added only when missing: "50" shows as "+50", while "+50" stays "+50".
      if (!rewardCount.startsWith("+")) {
        builder.append("+");
      }
      builder.append(rewardCount);
      // The unit gets a 20 dip AbsoluteSizeSpan (the true flag selects dip units), so it is drawn
      // at its own size next to the count.
      builder.append(rewardUnit, new AbsoluteSizeSpan(20, true),
          Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      bindText(R.id.tv_reward, builder);
      stepCode(0.8628492f, -1124609312);

    } else {
      // Without a reward, desc is shown instead, or an empty string if desc is absent.
      bindText(R.id.tv_reward, popModel.optString("desc", ""));
    }

    JSONObject model = popModel.optJSONObject("topButtonInfo");
    //按钮
    if (model != null) {
      stepStamp(4367382132784629865L, false);
      int multipleCount = model.optInt("multipleCount");
      findViewById(R.id.iv_video).setVisibility(model.optInt("isVideo") == 1 ? View.VISIBLE :
          View.GONE);
      positiveText.setText(model.optString("text", "奖励翻倍"));
      stepCode(0.27314544f, -1499842447);

      // Shows the multiplier as text, for example multipleCount 2 gives "X2倍".
      bindText(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
      positiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

      //非立即关闭，倒计时
      if (!closeVisible && countdown > 0) {
        // When the close icon starts hidden, it appears after countdown seconds; for example time
        // 5 posts the reveal 5000 ms later, and a countdown of 0 leaves the icon hidden.
        mainHandler.postDelayed(() -> close.setVisibility(View.VISIBLE), countdown * 1000L);
      }
      QfqFunctionUtil.setClickEvent(positiveBtn, () -> onTopButtonClick(model));
    } else {
      stepCode(0.16768068f, 1352705406);
      // With no top button, the positive button runs a countdown: the runnable reposts itself
      // every second, lowering countdown each time, and at zero it shows the close icon, switches
      // to closeSubText and makes a click report closeData. Example: countdown 3 shows "(3s)",
      // "(2s)" and "(1s)", then the final state.
      positiveText.post(new Runnable() {
        @Override
        public void run() {
          if (countdown > 0) {
            cancelCountdown();

            positiveText.setText(String.format("%s (%ds)", closeText, countdown));
            positiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
            countdown--;
            mainHandler.postDelayed(this::run, 1000);
          } else {
            close.setVisibility(View.VISIBLE);
            positiveText.setText(closeSubText);
            cancelCountdown();
            positiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            QfqFunctionUtil.setClickEvent(positiveBtn, () -> reportAndFinish(closeData));
          }
        }

        private void cancelCountdown() {
        }
      });
    }

    FeedAdView feedAdView = findViewById(R.id.view_feed);
    stepCode(0.08779335f, 301821419);
    // Loads the feed ad with the popup's adCode; the second argument is true when noCache is
    // absent or 0.
    feedAdView.setAdCodeAndLoad(popModel.optString("adCode"),
        popModel.optInt("noCache", 0) == 0);
  }

  private void onCloseClick() {
    // The close icon reports empty data, while the button paths report their own data strings.
    reportAndFinish("");
  }

  private void onTopButtonClick(JSONObject model) {
    reportAndFinish(model.optString("data"));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed here and ignored in onBackPressed, so the back key never dismisses the
    // dialog; other keys go to the base class.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    logStep(-445758313, 1107266257, -7883479282965624362L);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onBackPressed() {
    //do nothing
  }

  private void reportAndFinish(String data) {
    // from is set only by launchFrom; after a plain launch it is null, TextUtils.isEmpty skips the
    // notification, and the activity just finishes.
    String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
    if (!TextUtils.isEmpty(from)) {
      logStep(1702127278, -1585252514, -8617929989674290449L);
      PopWindowUtil.notifyResult(from, data);
    }

    finish();
  }

  public static void logStep(int x, int y, long k) {
  }

  public static String stepTag(int x, float y) {
    return "yknaiau";
  }

  public static long stepStamp(long k, boolean flag) {
    return -6003589851200428817L;
  }

  public static int stepCode(float x, int y) {
    return -767320944;
  }

  public static long stepWeight(double x) {
    return 8481612960319897769L;
  }
}
