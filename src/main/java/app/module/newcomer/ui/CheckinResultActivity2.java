/*
 * Shows the result of a check-in and, when a bonus multiple is offered, lets the user watch a
 * reward ad to claim more coins. initContent reads the amounts from the launching intent, formats
 * them, shows the account's coins and balance, and wires the buttons. The action button either
 * plays a reward ad or simply closes. A rewarded ad leads to requestCoins, which asks the server
 * for the credited amount and hands the formatted result to CheckinResultActivity. Every method
 * relies on checkInState being set from SplashAdController's current config, so initContent
 * finishes at once when there is none.
 */
package app.module.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.ad2.AdController;
import callback.AdListeners;
import app.build4.BuildDecryptor;
import app.checkin.CheckInState;
import app.config3.RequestService;
import app.config3.ServiceLocator;
import app.util.NetworkRequestBuilder;
import app.util.ToastHelper;

import app.ui.base.BaseToolbarActivity;
import app.pub.newcomer.R;
import com.zenlemex.app.splash.SplashAdController;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果 Activity
 */
public class CheckinResultActivity2 extends BaseToolbarActivity {

    /**
     * 用当前 Activity 跳转到本 Activity
     */
    public static void start(Activity activity, int money, int multiple, String timeStr) {
        // The three extras are stored under keys from BuildDecryptor.decrypt; initContent reads
        // money and the multiple back as ints, defaulting to 0, and the time string, which may be
        // null.
        Intent intent = new Intent(activity, CheckinResultActivity2.class);
        activity.startActivity(intent.putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), money)
                .putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), multiple)
                .putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), timeStr));
    }

    /**
     * Config shared by the ad index lookup and the statistics event; it is set once in
     * initContent, which stops early when it is null.
     */
    private CheckInState checkInState;

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        checkInState = SplashAdController.getInstance().getCurrentConfig();
        if (checkInState == null) {
            finish();
            return;
        }
        if (!checkInState.isAdEnabled()) {
            AdController.getInstance().isAdIgnored();
        }
        Intent intent = getIntent();
        final int money = intent.getIntExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        final int multipleMoney = intent.getIntExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        final String timeStr = intent.getStringExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));

        setTextById(R.id.tv_title,
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // Amounts above 10000 are passed as a float in ten-thousands, so 25000 becomes 2.5f with
        // the first unit text. Exactly 10000 or less is passed unchanged as an int with the second
        // unit text.
        final float divider = 10000.0f;
        String moneyText;
        String unitText;
        if (money > 10000) {
            moneyText = String.format(Locale.getDefault(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    money / divider);
            unitText = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            moneyText = String.format(Locale.getDefault(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    money);
            unitText = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        setTextById(R.id.tv_money, moneyText);
        setTextById(R.id.tv_unit, unitText);

        // The description is built from the account's current coins and balance, not from the
        // amounts in the intent.
        String descText = String.format(
                        BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                ServiceLocator.getUserAccount().getCoins(),
                ServiceLocator.getUserAccount().getBalance());
        setTextById(R.id.tv_desc, descText);

        // A positive multiple reveals the bonus label and shows an ad. The label is formatted with
        // the multiple plus one, so a multiple of 2 is shown as 3.
        if (multipleMoney > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            String text = String.format(
                            BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    multipleMoney + 1);
            tvMultiple.setText(text);
            tvMultiple.setVisibility(View.VISIBLE);

            AdController.getInstance().showAd(activityRef.get(), getAdIndex(), getPlacementId(),
                    getPlacementType(), getSceneId());
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        // The button image depends on the same multiple test that onMultipleClick uses to choose
        // between playing a reward ad and closing.
        btnAction.setImageResource(multipleMoney > 0
                ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the final local values, so a later click still uses the amounts read
        // from the intent.
        QfqFunctionUtil.setClickEvent(btnAction, () -> onMultipleClick(multipleMoney, timeStr, money));

        AdController.getInstance().showIfAllowed(activityRef.get());

        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        // The close button is made visible one second after setup, so for that first second only
        // the action button can be clicked.
        handler.postDelayed(() -> {
            ivClose.setVisibility(View.VISIBLE);
        }, 1000);
    }

    /**
     * With a multiple, this loads a reward ad with the same index, placement and scene getters
     * used in initContent. Three routes lead to handleResult: the completion callback, which
     * always counts as rewarded, onResponse, and onAdClose. Whenever an ad is shown, a fallback is
     * also shown.
     */
    private void onMultipleClick(int multipleMoney, String timeStr, int money) {
        if (multipleMoney > 0) {
            AdController.getInstance().loadAdWithDefaults(activityRef.get(),
                    getAdIndex(), getPlacementId(), getPlacementType(), getSceneId(), () ->
                            onRewardAdDone(timeStr),
                    new AdListeners.BaseAdAdapter() {
                        @Override
                        public void onResponse(boolean succeeded, String errorMessage) {
                            handleResult(succeeded, errorMessage, timeStr);
                        }

                        @Override
                        public void onVideoShow(String id) {
                            AdController.getInstance().showFallback(activityRef.get());
                        }
                    }, new AdListeners.AdShowListener() {
                        @Override
                        public void onAdShow() {
                            AdController.getInstance().showFallback(activityRef.get());
                        }

                        @Override
                        public void onAdClose(boolean rewarded) {
                            handleResult(rewarded, null, timeStr);
                        }
                    });
            // The statistics event gets the original money amount; if that amount is 0,
            // sendStatistics leaves the coins parameter out.
            sendStatistics(money, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Without a multiple, coins is 0, so the event has no coins parameter; the splash
            // state is reset before the activity finishes.
            sendStatistics(0, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            resetSplashState();
            finish();
        }
    }

    private void onRewardAdDone(String earningSource) {
        AdController.getInstance().showFallback(activityRef.get());
        handleResult(true, null, earningSource);
    }

    /**
     * A failed or unrewarded ad only shows a toast and leaves the activity open, so the user can
     * try again or close it. The error message is not shown.
     */
    private void handleResult(boolean rewarded, String errorMessage, String earningSource) {
        if (rewarded) {
            requestCoins(earningSource);
        } else {
            ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every path that ends without launching CheckinResultActivity calls this before or while
     * finishing: close, the plain button, request failure and a zero amount.
     */
    private void resetSplashState() {
        SplashAdController.getInstance().onStarted();
    }

    /**
     * 上报签到统计
     */
    private void sendStatistics(int coins, String costTime) {
        // Base parameters are the task id, task stage, current coins and a newcomer flag whose
        // value is one of two decrypted strings. The coins and time parameters are added only when
        // they are present.
        QfqStatistics event = QfqStatistics.create(
                        BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        checkInState.taskId)
                .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        checkInState.taskStage)
                .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        ServiceLocator.getUserAccount().getCoins())
                .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        checkInState.isNewcomer() ? BuildDecryptor.decrypt(new byte[]{}, new byte[]{})
                                : BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (coins != 0) {
            event.params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    coins);
        }
        if (!QfqStringUtil.isStringEmpty(costTime)) {
            event.params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    costTime);
        }
        event.send();
    }

    /**
     * The time string from the intent is sent as the request's only added parameter.
     */
    private void requestCoins(String time) {
        RequestService.ResponseCallback<JSONObject> callback = new RequestService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean error) {
                // onFinish always finishes this activity, whatever it reports, so success and
                // failure both close it.
                finish();
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                ToastHelper.showToast(message);
                resetSplashState();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response or a missing key gives 0, which counts as no coins credited.
                int moneyAdd = 0;
                if (response != null) {
                    moneyAdd = response.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (moneyAdd > 0) {
                    String moneyText;
                    String unitText;
                    final float divider = 10000.0f;
                    // This uses the same 10000 threshold and ten-thousands division as
                    // initContent, so the shown amount matches its formatting.
                    if (moneyAdd > 10000) {
                        moneyText = String.format(Locale.getDefault(),
                                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), moneyAdd / divider);
                        unitText = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        moneyText = String.format(Locale.getDefault(),
                                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), moneyAdd);
                        unitText = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                    CheckinResultActivity.launch(activityRef.get(), moneyText, unitText);
                } else {
                    ToastHelper.showToast(
                            BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    resetSplashState();
                }
            }
        };
        NetworkRequestBuilder.withBaseUrlSync(
                        ServiceLocator.getLaunchDelegate().getConfigService(),
                        BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        time)
                .execute(callback);
    }

    private String getSceneId() {
        return BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getPlacementId() {
        return BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getPlacementType() {
        return BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when ads are to be ignored, otherwise the index from the current config.
     */
    private int getAdIndex() {
        // 按照无广告处理
        return AdController.getInstance().isAdIgnored()
                ? -1 : checkInState.adIndex;
    }

    private void onCloseClick() {
        resetSplashState();
        finish();
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }
}
