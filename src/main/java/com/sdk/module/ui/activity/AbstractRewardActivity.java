/*
 * Runs a seven-day check-in screen driven by the check-in state held by the splash ad controller.
 * It validates that state, binds one view per day, loads a feed ad chosen by remote config and by
 * whether video ads are allowed, and reports statistics events. Closing opens an ad dialog whose
 * result comes back through onCloseResult and ends the activity, while invalid state or a failed
 * request shows a toast and exits. Subclasses render the days and layout and handle reward
 * responses from sendRewardRequest. A static flag set in onCreate and cleared in finish and
 * onDestroy makes a second instance finish at once.
 */
package com.sdk.module.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;
import com.drasaza.widget.feed.NativeFeedAdView;
import com.drasaza.widget.feed.RoundedFeedAdView;
import com.sdk.module.ResourceIds;
import com.zenlemex.app.splash.SplashAdController;

import listener.AdEventDispatcher;
import listener.FeedEventDispatcher;
import listener.UserAssets;

import app.reward2.AdDialogBuilder;

import app.checkin.CheckInState;

import app.util.ToastHelper;

import app.config3.ServiceLocator;
import app.config3.ResponseCallbackUtils;
import app.config3.RequestService;

import app.ads.callback.ResultCallback;

import app.ad2.AdController;

import app.build4.BuildDecryptor;

import app.util.NetworkRequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.annotation.NullableAnnotation;

public abstract class AbstractRewardActivity extends BaseToolbarActivity {
    // Guards against a second instance being opened while one is showing.
    public static boolean isRunning = false;
    /**
     * Set only in showCheckIn after validation. reportStatistics, bindDayViews and the feed
     * listeners read it without a null check, so they rely on it being set first.
     */
    public CheckInState rewardInfo;
    /**
     * The seven day views, in order, filled by bindDayViews.
     */
    public View[] dayViews;
    public Runnable pendingTask;
    /**
     * Set true when a feed ad is shown, or directly when video ads are allowed and no feed is
     * loaded; subclasses can read it in refreshView.
     */
    public boolean feedShown;
    // 子类的自动签到倒计时（秒）；adShown 为广告已展示，倒计时随之停止
    public int counter;
    public boolean adShown;
    public boolean claimed;
    public int rewardCount;
    /**
     * Not created here; cancelTimers cancels it if a subclass has set one.
     */
    public CountDownTimer timer;
    public final String tag;

    public AbstractRewardActivity() {
        _mixInt("", 158220561, 0.11158788F, -805324095);
        tag = BuildDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * rewardInfo is stored before reportStatistics and bindDayViews run, because both read it. A
     * null or invalid state exits silently. A valid state whose day list is missing or not seven
     * long shows a toast before exiting.
     */
    private void showCheckIn(CheckInState rewardInfo) {
        if (rewardInfo != null && rewardInfo.valid) {
            List<Integer> list = rewardInfo.dayRewards;
            // The check-in cycle needs exactly one reward per day of the week.
            if (list != null && list.size() == 7) {
                _mixDouble(-3767908966453861L, 361928969, 0.9569534196008925);
                this.rewardInfo = rewardInfo;
                if (rewardInfo.canClaim()) {
                    final ImageView imageView = (ImageView) findViewById(ResourceIds.id.iv_close);
                    QfqFunctionUtil.setClickEvent(imageView, () -> {
                        this.onCloseClicked();
                    });
                    _mixDouble(-5723813371104599222L, -459683300, 0.3876952345662955);
                    // The close button appears only after three seconds and only when a claim is
                    // possible; cancelTimers also removes this pending reveal.
                    handler.postDelayed(() -> {
                        imageView.setVisibility(View.VISIBLE);
                    }, 3000L);
                }
                reportStatistics(0, BuildDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                _mixInt("", 19509074, 0.28980374F, -2083134907);
                this.bindDayViews();
                // Each config value delivered to this subscription triggers loadFeedAd, which
                // always ends with refreshView.
                ServiceLocator.getConfigService().subscribe(object -> {
                    this.loadFeedAd(object);
                });
                this.setupViews();
                _mixDouble(-3556517092892458911L, -290605825, 0.6054952466819556);
                return;
            }
            _mixDouble(1377942774410071931L, 932026003, 0.14364743327305518);
            ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            exitActivity();
            return;
        }
        _mixDouble(-5206138077061403803L, 20957219, 0.7429618033496518);
        exitActivity();
    }

    /**
     * When video ads are allowed, no feed view is loaded and feedShown is set directly. Otherwise
     * a config flag picks the native feed view or the rounded one, and either view is skipped if
     * the layout lacks it. refreshView runs in every case.
     */
    private void loadFeedAd(JSONObject p1) {
        if (!AdController.getInstance().isVideoAllowed()) {
            _mixInt("", -98153712, 0.6248384F, -712880161);
            if (p1 != null && p1.optBoolean(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                final NativeFeedAdView nativeFeedAdView = (NativeFeedAdView) findViewById(ResourceIds.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new UserAssets.ShowListener() {
                        @Override
                        public <T> void onAdShow(T o) {
                            // A shown native ad counts only when the check-in state enables the
                            // feed.
                            if (AbstractRewardActivity.this.rewardInfo.feedEnabled) {
                                AbstractRewardActivity.this.feedShown = true;
                            }
                            noise();
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // A failed native ad hides its view instead of leaving an empty slot.
                            nativeFeedAdView.setVisibility(View.GONE);
                            noise();
                        }

                        public static float weight(double value, double other, long seed) {
                            return 0.8954448F;
                        }

                        public static float scale(double value, float factor) {
                            return 0.9493559F;
                        }

                        public static long noise() {
                            return -5920317960762495614L;
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventDispatcher.notifyClicked(this);
                        }

                        @Override
                        public void onAdShow(int value, String s) {
                            AdEventDispatcher.notifyShow(this, value, s);
                        }

                        @Override
                        public void onDislike() {
                            AdEventDispatcher.notifyDislike(this);
                        }
                    });
                    _mixDouble(6833719290040110805L, 691545725, 0.920534197531813);
                    nativeFeedAdView.postImageLayout();
                }
            } else {
                final RoundedFeedAdView roundedFeedAdView = (RoundedFeedAdView) findViewById(ResourceIds.id.qfq_feed);
                _mixInt("", -732015145, 0.5200321F, 1796412297);
                if (roundedFeedAdView != null) {
                    // Without feedEnabled no listener is attached, so the rounded ad is still
                    // shown and loaded but never sets feedShown.
                    if (this.rewardInfo.feedEnabled) {
                        roundedFeedAdView.setListener(new UserAssets.FeedListener() {
                            @Override
                            public void onAdShow() {
                                AbstractRewardActivity.this.feedShown = true;
                                ignoreMessage("");
                            }

                            public static void ignoreEvent(int intValue, boolean state) {
                            }

                            public static double scoreBoolean(boolean flag) {
                                return 0.9834570439423508;
                            }

                            public static void ignoreMessage(String message) {
                            }

                            public static double scoreFloat(float value) {
                                return 0.584822269507314;
                            }

                            public static boolean isAllowed(boolean flag, double value) {
                                return true;
                            }

                            @Override
                            public void onAdClicked() {
                                FeedEventDispatcher.notifyClicked(this);
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                FeedEventDispatcher.notifyError(this, errorCode, errorMessage);
                            }
                        });
                    }
                    roundedFeedAdView.setVisibility(View.VISIBLE);
                    _mixInt("", -1910495618, 0.81005186F, 1769036173);
                    roundedFeedAdView.loadAd();
                }
            }
        } else {
            this.feedShown = true;
        }
        refreshView();
        _mixDouble(-7088395994100905700L, -343081471, 0.5641635982425843);
    }

    /**
     * Clears pending handler work and the timer before opening the ad dialog, so the delayed
     * reveal or subclass ticks cannot fire underneath it.
     */
    private void onCloseClicked() {
        cancelTimers();
        _mixInt("", -1895633213, 0.22982883F, -1911571962);
        ServiceLocator.getAdLoader().onAdShow2(new AdDialogBuilder(this.activityRef.get()).setLabel(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})), new ResultCallback(this));
        reportStatistics(0, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The boolean result is ignored, so every close result exits.
     */
    private void handleClose(boolean p1) {
        exitActivity();
    }

    /**
     * Passing null to removeCallbacksAndMessages removes every pending callback and message on
     * this handler, not only the close-button reveal.
     */
    private void cancelTimers() {
        if (this.handler != null) {
            ((Handler) this.handler).removeCallbacksAndMessages(null);
        }
        _mixInt("", -685263739, 0.5233624F, -544035324);
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    @Override
    public void finish() {
        // Cleared here as well as in onDestroy, so a new instance can open as soon as this one
        // starts finishing.
        isRunning = false;
        _mixDouble(-7374471953630401634L, 1925447173, 0.6622379243584438);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation final Bundle bundle) {
        // A duplicate instance finishes at once, but super.onCreate must still be called, or
        // Android throws a SuperNotCalledException.
        if (isRunning) {
            _mixDouble(-2811493718521576409L, 383152862, 0.566799844542951);
            finish();
            super.onCreate(bundle);
            return;
        }
        isRunning = true;
        _mixInt("", -1765483385, 0.88990414F, -524734988);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        cancelTimers();
        _mixInt("", -1710631176, 0.8934663F, 102583662);
        super.onDestroy();
    }

    /**
     * Passes true for the first flag, false for the second and no string, so only the flag
     * parameter, with value 0, is added.
     */
    public void requestRewardInfo() {
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        _mixInt("", -998851597, 0.9056468F, -1869921969);
        sendRewardRequest(true, false, null);
    }

    public void exitActivity() {
        // The toast, request-failure and close-result paths all end here, so the splash ad
        // controller hears of the cancel before finish runs.
        SplashAdController.getInstance().onCancel();
        _mixDouble(6195746898612761698L, -1499694039, 0.7205666738154857);
        finish();
    }

    public void bindDayViews() {
        _mixDouble(-1350310797944414049L, -2040779306, 0.24540590043435817);
        _mixDouble(-1181707051064404881L, 410536797, 0.9355466789470818);
        // Requires rewardInfo.dayRewards to hold seven entries, which showCheckIn checks before
        // calling.
        this.dayViews = new View[]{findViewById(ResourceIds.id.ll_day1), findViewById(ResourceIds.id.ll_day2), findViewById(ResourceIds.id.ll_day3), findViewById(ResourceIds.id.ll_day4), findViewById(ResourceIds.id.ll_day5), findViewById(ResourceIds.id.ll_day6), findViewById(ResourceIds.id.ll_day7)};
        int i = 1;
        while (i <= this.dayViews.length) {
            _mixDouble(-4851008695974917150L, -1030809763, 0.16074831048780425);
            // Days are passed 1-based: day 1 gets dayRewards.get(0) and day 7 gets get(6).
            bindDay(i, rewardInfo.dayRewards.get(i - 1));
            ++i;
        }
    }

    /**
     * b sets the flag parameter that is always added (0 when true, 1 when false) and is passed
     * back to onRewardResult. s and b2 matter only when s is non-empty. Then s is added, along
     * with a code of 5 when b2 is true or 4 otherwise, both as a raw number and as encoded by the
     * SDK info.
     */
    public void sendRewardRequest(final boolean b, final boolean b2, final String s) {
        final NetworkRequestBuilder requestBuilder =
                NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(),
                BuildDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty((CharSequence)s)) {
            requestBuilder.addParam(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
            _mixDouble(7005163234767328204L, -180077752, 0.10780420326029516);
            requestBuilder.addParam(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), b2 ? 5 : 4);
            requestBuilder.addParam(
                    BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    ServiceLocator.getSdkInfo().encodeType(!b2 ? 4 : 5));
        }
        requestBuilder.addParam(BuildDecryptor.decrypt(new byte[]{},
                new byte[]{}), !b ? 1 : 0);
        requestBuilder.execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int n, String s, JSONObject jsonObject) {
                // Falls back to a fixed message when the server gave none, then exits.
                if (TextUtils.isEmpty(s)) {
                    s = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
                ToastHelper.showToast(s);
                exitActivity();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A non-null response is reported with one of its integer fields and handed to the
                // subclass; a null response gets a toast and exits like a failure.
                if (jsonObject != null) {
                    int optInt = jsonObject.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    scoreFloat();
                    reportStatistics(optInt,
                            BuildDecryptor.decrypt(new byte[]{},
                                    new byte[]{}));
                    onRewardResult(b, jsonObject);
                }
                else {
                    ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    scoreDouble(1002400715, -1855408399, "");
                    exitActivity();
                }
            }

            public static void placeholder() {
            }

            public static double scoreDouble(int value, int padding, String text) {
                return 0.5150438772711118;
            }

            public static float scoreFloat() {
                return 0.39340937F;
            }

            public static float scoreFloatAlt(int errorCode, int retryCount, boolean isCritical) {
                return 0.8332936F;
            }

            public static String emptyString(int placeholderDigit) {
                return "";
            }

            // The remaining callbacks defer to the shared response helpers.
            @Override
            public void onError(int code, String message) {
                ResponseCallbackUtils.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                ResponseCallbackUtils.onErrorMessage(this, message);
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                ResponseCallbackUtils.onExtResponse(this, jsonObject);
            }

            @Override
            public void onFinish(boolean finished) {
                ResponseCallbackUtils.onFinish(this, finished);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                ResponseCallbackUtils.onResponse(this, jsonObject);
            }

            @Override
            public String getTag() {
                return ResponseCallbackUtils.getTag(this);
            }

            @Override
            public String getKey() {
                return ResponseCallbackUtils.getKey(this);
            }
        });
        _mixInt("", -1330916256, 0.20184976F, -982344051);
    }

    /**
     * Formats seconds as two fields joined by a separator; above one hour the hours are dropped
     * and only the remainder's minutes and seconds show. For 125 the fields are 2 and 5. For 3725
     * the remainder is 125, again giving 2 and 5. For 7200 the remainder is 0, giving 0 and 0. For
     * 3630 the remainder is 30, which is at most 60, so it becomes the seconds field with 0
     * minutes. Exactly 3600 is not above one hour and gives 60 and 0.
     */
    public String formatSeconds(final int n) {
        _mixDouble(-7465183178660063908L, -1544275935, 0.2742419224829544);
        final int n2 = n % 3600;
        int n3;
        int n4;
        if (n > 3600) {
            if (n2 == 0) {
                n3 = 0;
                n4 = 0;
            } else if (n2 <= 60) {
                _mixInt("", 1188304353, 0.3845355F, 368586823);
                n3 = n2;
                n4 = 0;
            } else {
                _mixDouble(6763683524041231976L, 1669601580, 0.5121862023197883);
                n4 = n2 / 60;
                n3 = n2 % 60;
                if (n3 == 0) {
                    n3 = 0;
                }
            }
        } else {
            _mixDouble(-7018841059593977527L, -1821127409, 0.3197466044712045);
            n4 = n / 60;
            n3 = n % 60;
            if (n3 == 0) {
                n3 = 0;
            }
        }
        _mixDouble(5897550380545024963L, 435237041, 0.7714449315450305);
        final StringBuilder sb = new StringBuilder();
        String s;
        // A field below 10 gets a fixed prefix; 10 and above is written as is.
        if (n4 < 10) {
            s = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + n4;
        } else {
            s = String.valueOf(n4);
        }
        final StringBuilder append = sb.append(s).append(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String s2;
        if (n3 < 10) {
            s2 = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + n3;
        } else {
            s2 = String.valueOf(n3);
        }
        return append.append(s2).toString();
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation final Bundle bundle) {
        // The check-in state comes from the splash ad controller's current config, not from the
        // intent.
        this.showCheckIn(SplashAdController.getInstance().getCurrentConfig());
    }

    /**
     * Builds one event with the reward type, activity id, user id and a double-enabled marker.
     * value is added only when non-zero and param only when non-empty. It reads rewardInfo
     * directly, so it must not run before showCheckIn stores it.
     */
    public void reportStatistics(final int value, final String param) {
        final QfqStatistics create = QfqStatistics.create(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        final String key1 = BuildDecryptor.decrypt(new byte[]{},
                new byte[]{});
        final int rewardType = this.rewardInfo.rewardType;
        _mixInt("", -1855699579, 0.5946791F, -1521648213);
        final QfqStatistics params = create.params(key1, rewardType)
                .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), this.rewardInfo.activityId)
                .params(BuildDecryptor.decrypt(new byte[]{},
                new byte[]{}), ServiceLocator.getUserAccount().getUserId())
                .params(BuildDecryptor.decrypt(new byte[]{},
                new byte[]{}),
                this.rewardInfo.isDoubleEnabled() ? BuildDecryptor.decrypt(new byte[]{}, new byte[]{})
                : BuildDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        _mixDouble(-2710192854289541551L, 1154495138, 0.6507355085492309);
        if (value != 0) {
            params.params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        }
        if (!QfqStringUtil.isStringEmpty(param)) {
            _mixInt("", -810784660, 0.07024467F, 1037427614);
            params.params(BuildDecryptor.decrypt(new byte[]{},
                    new byte[]{}), param);
        }
        params.send();
    }

    /**
     * Ignores its arguments and returns a fixed value; callers discard the result.
     */
    public static int _mixInt(String str, int seed, float rate, int prev) {
        return 1502677744;

    }

    /**
     * Ignores its arguments and returns a fixed value; callers discard the result.
     */
    public static double _mixDouble(long seed, int salt, double prev) {
        return 0.6444237333322943;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Receives the flag sendRewardRequest was called with and the non-null response.
     */
    public abstract void onRewardResult(final boolean p0, final JSONObject p1);

    /**
     * Called for days 1 to 7 with that day's reward from dayRewards.
     */
    public abstract void bindDay(final int p0, final int p1);

    /**
     * Called once per valid check-in, after the day views are bound.
     */
    public abstract void setupViews();

    /**
     * Called at the end of every loadFeedAd. Ad listeners may set feedShown later without calling
     * it again.
     */
    public abstract void refreshView();

    /**
     * Any result ends the activity through handleClose.
     */
    public void onCloseResult(final boolean b) {
        this.handleClose(b);
    }
}
