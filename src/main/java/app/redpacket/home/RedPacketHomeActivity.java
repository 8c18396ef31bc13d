/*
 * Home screen built on the splash base activity: it drives the startup steps, ad suppression by
 * membership state, an interstitial shown when leaving certain drama screens, calendar reminders
 * and remote-config popups. Every startup step (stored-user restore, VIP popup, recommended-video
 * popup, calendar setup, splash ad session) ends by calling scheduleQueueCheck once its work or
 * callback finishes, success or failure, so the base queue can move on. dramaHomeType is filled by
 * initViews and read by onSplashSetup, openPage and the recommended-video popup. activityCount is
 * shared by the lifecycle callbacks to pace the back-home ad.
 */
package app.redpacket.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;

import com.qq.e.R;
import com.tencent.mmkv.MMKV;

import drama.guide.AlnoRiaGuideActivity;
import drama.guide.RecommendDramaActivity;
import app.drama.withdraw.WithdrawTabDialog;
import app.drama.detail2.BaseDramaDetailActivity;
import app.drama.detail2.DramaDetailActivity3;
import app.drama.follow.DramaFollowListActivity;
import app.drama.follow.HistoryListActivity;
import drama.latest.list.LatestDramaListActivity;
import app.drama.guide.RecommendGuideActivity;
import app.drama.guide.AlnoRiaPopupActivity;
import drama.search.ui.DramaSearchActivity;
import app.video.feed.HotRankingActivity;
import app.member.drama.MembershipPackageActivity;
import app.member.drama.MemberTheaterActivity;
import app.drama.source.DramaSource;

import java.util.Calendar;
import java.util.Random;

import org.json.JSONObject;

import app.ringtone.ui.RingtoneListFragment;
import app.splash.main.BaseSplashActivity;
import app.usercenter.setting.UserSettingActivity;
import com.zenlemex.app.splash.SplashAdController;

import appconfig.AppConfig;

import app.ads.callback.ResultCallback;

import app.util.ResultCallback2;

import unlock.UnlockResult;

import app.drama.DramaManager;

import app.device2.AdJumpHelper;

import app.solvevik.SolveVikManager;

import pay.PayManager;

import app.device4.CalendarHelper;

import app.drama3.MemberInfoStore;
import app.checkin.WalletRepository;

import app.config3.ServiceLocator;

import app.reward2.AdDialogBuilder;

import app.ads.video.AdManager2;

import app.checkin.CheckInState;

import follow.FollowEventHolder;

import app.lifecycle.LifecycleAdapter;

import action.AdResult;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;

public class RedPacketHomeActivity extends BaseSplashActivity {
    /**
     * Counts creations of the drama list and detail activities listed in isAdExcludedActivity,
     * only while isExpired() is false; its parity decides when the back-home ad is preloaded and
     * shown.
     */
    private int activityCount = 0;
    private String dramaHomeType;
    /**
     * Used by both calendar permission requests and matched in onRequestPermissionsResult, so all
     * three places must agree.
     */
    private final int permissionRequestCode = 16;

    // ==================== 生命周期 ====================

    @Override
    public void onSplashSetup() {
        if (ServiceLocator.getSdkInfo().isEnabled()) {
            // This flag is written only after the seven reminders are inserted, so once it is true
            // the calendar config is never fetched again.
            if (!MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
                ServiceLocator.getConfigService().fetchConfig(this::subscribeCalendarAuth);
            }
        }
        // Both popups switch on or route by dramaHomeType, so they are subscribed only when
        // initViews has already found a home page name.
        if (!TextUtils.isEmpty(dramaHomeType) && ServiceLocator.getSdkInfo().isEnabled()) {
            postTask(this::subscribeVipPopup);
            postTask(this::subscribeRecomVideo);
        }

    }

    @Override
    public void initViews() {
        // tabPager can be null here; dramaHomeType then stays null and the popups and the
        // goto_drama_home route stay off.
        if (tabPager != null) {
            app.drama3.DramaManager.getInstance().checkDramaEntries(tabPager);
            dramaHomeType = app.drama3.DramaManager.getInstance().findDramaHomePageName(tabPager);
        }
        postTask(this::syncUserFromStorage);
    }

    @Override
    public void initMainUi() {
        SplashAdController.getInstance().attachSplash(activityRef2.get());
        // When isExpired() is true the splash and daily-sign interaction codes go on the ignore
        // list; otherwise the list is reset, so each membership update switches these ads on or
        // off.
        MemberInfoStore.getInstance().observeMemberInfo(this, info -> {
            if (MemberInfoStore.getInstance().isExpired()) {
                AdManager.getInstance().addIgnoreAdCode("splash");
                AdManager.getInstance().addIgnoreAdCode("splash2");
                AdManager.getInstance().addIgnoreAdCode("splash2_backup");
                AdManager.getInstance().addIgnoreAdCode("splash2_interaction");
                AdManager.getInstance().addIgnoreAdCode("splash2_fullscreen");
                AdManager.getInstance().addIgnoreAdCode("drama_daysign_interaction");

            } else {
                AdManager.getInstance().resetIgnoreAdList();
            }
        });

        // A null callback only refreshes the store; the observer above reacts to the result.
        MemberInfoStore.getInstance().fetchMemberInfo(null);
        PayManager.getInstance().refreshPlatforms();
        FollowEventHolder.getInstance().init();

        registerCallback(new LifecycleAdapter() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);

                // The same isExpired() check as the observer: while it is true no back-home ads
                // are counted, preloaded or shown.
                if (!MemberInfoStore.getInstance().isExpired()) {
                    if (isAdExcludedActivity(activity)) {
                        activityCount++;
                        // Preload on every second qualifying screen: the first sets the count to 1
                        // and does nothing, the second sets it to 2 and preloads.
                        if (activityCount % 2 == 0) {
                            ServiceLocator.getVideoCache().preload(activity, "backhomepage_interaction");
                        }
                    }
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                if (!MemberInfoStore.getInstance().isExpired()) {
                    // Parity is read again at destruction, so the ad shows when an even-count
                    // screen closes and no other qualifying screen has been opened since.
                    if (activityCount % 2 == 0 && isAdExcludedActivity(activity)) {
                        // Refers to the adapter's own showBackHomeAd, not an activity method.
                        postTask(this::showBackHomeAd);
                    }
                }

            }

            private void showBackHomeAd() {
                ServiceLocator.getAdLoader().onAdShow2(
                        new AdDialogBuilder((Activity) activityRef2.get(), "backhomepage_interaction"),
                        new ResultCallback(this));
            }

            // Forwards the ad outcome to onBackAdClosed.
            public void onBackAdResult(boolean success) {
                onBackAdClosed(success);
            }

            private void onBackAdClosed(boolean success) {
                scheduleQueueCheck();
                if (!success) {
                    // Making the count odd again means the next qualifying screen brings it back
                    // to even and retries the preload and the ad.
                    activityCount--;
                }
            }
        });

    }

    @Override
    public Runnable createStartupTask() {
        // The splash ad session loads at startup; onAdSessionReady marks it done and advances the
        // queue.
        return this::loadAd;
    }

    // ==================== 权限回调 ====================

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Reminders are written only if permission is actually held after the dialog; a denial
        // does nothing more here, because the requesting path has already advanced the queue.
        if (requestCode == permissionRequestCode &&
                CalendarHelper.hasCalendarPermission(getApplicationContext())) {
            scheduleCalendarReminders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isReady) {
            MemberInfoStore.getInstance().refreshIfExpired();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the base saved, so a recreated activity starts
        // without restored fragments or view state.
        outState.clear();
    }

    // ==================== 订阅回调 ====================

    private void onCalendarAuthorized(Boolean authorized) {
        // Observers are removed first so a later flag change cannot start the home flow a second
        // time.
        if (authorized) {
            WalletRepository.getInstance().memberFlag.removeObservers(this);
            postTask(this::showHomeFlow);
        }
    }

    private void onAdSessionReady(CheckInState state) {
        AdResult.getInstance().setDone(true);
        scheduleQueueCheck();
    }

    // ==================== 业务方法 ====================

    private void loadAd() {
        SplashAdController.getInstance().loadAdFor(activityRef2.get(),
                this::onAdSessionReady);
    }

    private void showHomeFlow() {
        // With the guide closed and the native_cjs_show module present, setup waits one second and
        // then goes through the task queue; otherwise permission is checked or requested at once.
        if (!RoundRedpacketGuideActivity.isShowing() && tabPager.getModuleByName("native_cjs_show") != null) {
            mainHandler.postDelayed(this::postCalendarSetup, 1000L);
        } else {
            if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
                scheduleCalendarReminders();
            } else {
                requestPermissions(
                        new String[]{android.Manifest.permission.WRITE_CALENDAR,
                                android.Manifest.permission.READ_CALENDAR},
                        permissionRequestCode);
            }
        }
        // Called at once even on the delayed branch; setupCalendarReminders calls it again when it
        // runs.
        scheduleQueueCheck();
    }

    private void scheduleCalendarReminders() {
        // Guards against inserting the seven events twice, for example when permission is granted
        // after a direct call.
        if (MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // If 11:30 today is already past, start from tomorrow, e.g. at 14:00 the base becomes
        // 11:30 the next day.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // nextInt(30)+1 adds 1 to 30 minutes, so the first reminder falls between 11:31 and 12:00.
        calendar.add(Calendar.MINUTE, new Random().nextInt(30) + 1);

        String appName = getResources().getString(R.string.app_name);
        // Second check in case the clock has moved past the chosen time; e.g. at 11:20 the target
        // 11:31 to 12:00 is still ahead and is kept.
        if (System.currentTimeMillis() >= calendar.getTimeInMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Seven one-hour events on consecutive days at the same time; day indexes 1 and 3 get the
        // two check-in titles, all others the withdrawal title.
        for (int i = 0; i < 7; i++) {
            String title;
            switch (i) {
                case 1:
                    title = String.format("【%s】累积打卡2就能领2元，你完成任务了吗", appName);
                    break;
                case 3:
                    title = String.format("【%s】累积打卡4就能领4元，你完成任务了吗", appName);
                    break;
                default:
                    title = String.format("【%s】你已达到提现金额，名额有限，快来提现", appName);
                    break;
            }
            String desc = String.format("1. 打开【%s】\n2.立即提现", appName);

            CalendarHelper.addEvent(getApplicationContext(), title, desc,
                    calendar.getTimeInMillis(),
                    calendar.getTimeInMillis() + 3600000, appName);

            // Advances the same Calendar instance, so each event is exactly one day after the
            // previous one.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Set only after the loop, so a failure before it lets the reminders be tried again on a
        // later launch.
        MMKV.defaultMMKV().encode("insert_register_calenar7", true);
    }

    private void setupCalendarReminders() {
        if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
            scheduleCalendarReminders();
        } else {
            requestPermissions(
                    new String[]{android.Manifest.permission.WRITE_CALENDAR,
                            android.Manifest.permission.READ_CALENDAR},
                    permissionRequestCode);
        }
        scheduleQueueCheck();
    }

    private void postCalendarSetup() {
        postTask(this::setupCalendarReminders);
    }

    private void syncUserFromStorage() {
        // The stored value has the form id_type; e.g. "123_2" gives user id "123" and type 2,
        // while "abc_2" yields no id and only advances the queue.
        String backupUuid = AdJumpHelper.getBackupField();
        if (!TextUtils.isEmpty(backupUuid)) {
            try {
                String[] parts = backupUuid.split("_");
                if (parts != null && parts.length > 0) {
                    String userId = "";
                    int userType = 0;
                    if (parts[0] != null && parts[0].trim().length() > 0) {
                        // isDigitsOnly runs on the untrimmed part, so a value with spaces around
                        // the digits is not accepted as an id.
                        if (TextUtils.isDigitsOnly(parts[0])) {
                            userId = String.valueOf(parts[0]).trim();
                        }
                    }
                    // split drops trailing empty strings, so "123_" gives one part and the type
                    // stays 0.
                    if (parts.length > 1) {
                        if (parts[1] != null && parts[1].trim().length() > 0 && TextUtils.isDigitsOnly(parts[1]))
                            userType = Integer.valueOf(parts[1]);
                    }

                    if (!TextUtils.isEmpty(userId)) {
                        String finalUserId = userId;
                        int finalUserType = userType;
                        // The detail screen opens only after SolveVikManager reports success; both
                        // outcomes advance the queue.
                        SolveVikManager.getInstance().initialize(getApplication(), new AppConfig() {
                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                scheduleQueueCheck();
                            }

                            @Override
                            public void onSuccess() {
                                DramaDetailActivity3.startWithIndex(finalUserId, finalUserType);
                                scheduleQueueCheck();
                            }
                        });
                    } else {
                        scheduleQueueCheck();
                    }
                } else {
                    scheduleQueueCheck();
                }
            } catch (Exception e) {
                scheduleQueueCheck();
            }
        } else {
            scheduleQueueCheck();
        }
    }

    @Override
    public boolean consumeBackPress() {
        IQfqModule module = null;
        if (tabPager != null) {
            int currentIndex = tabPager.getCurPageIndex();
            module = tabPager.getModuleAt(currentIndex);
        }
        // On the ringtone tab the fragment handles back first; when handleBackPress returns false
        // the press is consumed here and the base never sees it.
        if (module != null && "RINGTONE".equals(module.getConfig().getName())) {
            if (module.getFragment() instanceof RingtoneListFragment) {
                RingtoneListFragment fragment = (RingtoneListFragment) module.getFragment();
                if (!fragment.handleBackPress()) {
                    return true;
                }
            }
        }
        return super.consumeBackPress();
    }


    @Override
    public void onDestroy() {
        // Splash controller and member observer are released before the base teardown.
        SplashAdController.getInstance().release();
        MemberInfoStore.getInstance().stopObserving(this);
        super.onDestroy();
    }


    /**
     * True for the hot ranking, latest list, search, history, follow list and drama detail
     * screens; these are the screens the back-home ad counts.
     */
    private boolean isAdExcludedActivity(Activity activity) {
        return activity instanceof HotRankingActivity ||
                activity instanceof LatestDramaListActivity ||
                activity instanceof DramaSearchActivity ||
                activity instanceof HistoryListActivity ||
                activity instanceof DramaFollowListActivity ||
                activity instanceof BaseDramaDetailActivity;
    }

    @Override
    public boolean openPage(String pagePath) {
        // The base router wins; these cases are only tried when it did not open the path.
        boolean result = super.openPage(pagePath);
        if (!result) {
            if (!TextUtils.isEmpty(pagePath)) {
                switch (pagePath) {
                    case "Member_Theater":
                        MemberTheaterActivity.start(activityRef2.get());
                        return true;
                    case "MyUserCenterActivity":
                    case "TXlVc2VyQ2VudGVyQWN0aXZpdHk=":
                        startActivity(new Intent(activityRef2.get(), UserSettingActivity.class));
                        return true;
                    case "DRAMA_WIDTH_DRAW":
                        WithdrawTabDialog.start(activityRef2.get(), true);
                        return true;
                    case "goto_drama_home":
                        // With no home page name this falls out of the switch and returns the base
                        // result, which is false.
                        if (TextUtils.isEmpty(dramaHomeType)) {
                            break;
                        }
                        // Routes again with the resolved home page name and reports true whatever
                        // that call returns.
                        openPage(dramaHomeType);
                        return true;
                }
            }
        }
        return result;
    }

    // ==================== VIP 弹窗 ====================

    /**
     * 非会员时记录展示时间并打开会员套餐页面
     */
    private void showMembershipGuide(UnlockResult unlockResult) {
        if (!MemberInfoStore.getInstance().isExpired()) {
            // Stores the show time that handleVipPopup compares with the current day, limiting the
            // package page to once a day.
            MMKV.defaultMMKV().encode("daily_show_membership_package", System.currentTimeMillis());
            startActivity(new Intent(activityRef2.get(), MembershipPackageActivity.class));
        }
        // Advances the queue whether or not the page was opened.
        scheduleQueueCheck();
    }

    /**
     * 订阅VIP权益弹窗通知
     */
    private void subscribeVipPopup() {
        DramaManager.getInstance().fetchFreeVideoControl(json -> {
            handleVipPopup(json);
        });
    }

    private void handleVipPopup(JSONObject json) {
        if (json != null) {
            boolean popVipwin = json.optBoolean("popVipwin");
            // Shown only when config sets popVipwin and the last stored show was on another day; a
            // stored 0 means none has been recorded yet.
            if (popVipwin && !ResultCallback2.isSameDay(
                    MMKV.defaultMMKV().decodeLong("daily_show_membership_package"), System.currentTimeMillis())) {
                MemberInfoStore.getInstance().fetchMemberInfo(this::showMembershipGuide);
                // Returning here leaves the queue step to showMembershipGuide, so it is not
                // advanced twice.
                return;
            }
        }
        scheduleQueueCheck();
    }

    /**
     * 订阅日历权限通知
     */
    private void subscribeCalendarAuth(JSONObject json) {
        if (json != null) {
            // Observes the member flag only when config sets authorizeCalendar;
            // onCalendarAuthorized then starts the calendar flow once the flag is true.
            if (json.optBoolean("authorizeCalendar", false)) {
                WalletRepository.getInstance().memberFlag.observe(this, this::onCalendarAuthorized);
            }
        }
    }


    // ==================== 推荐视频弹窗 ====================

    /**
     * 订阅推荐视频弹窗通知
     */
    private void subscribeRecomVideo() {
        DramaManager.getInstance().fetchFreeVideoControl(json -> {
            handleRecomVideoPopup(json);
        });
    }


    private void handleRecomVideoPopup(JSONObject json) {
        if (json != null) {
            boolean recomvideopopup = json.optBoolean("recomvideopopup");
            if (recomvideopopup) {
                DramaSource.SourceTypeEnum sourceType = null;
                Class<?> startActivityCls = null;
                int adType = json.optInt("recomvideo_adtype");
                // The ad is requested with the configured type and three ad codes before any guide
                // screen is chosen.
                AdManager2.getInstance().showAd(activityRef2.get(), adType, "recomvideo_reward", "recomvideo_fullscreen", "recomvideo_interaction");
                int hasShowDramaRecommendDramaGuide = MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide");
                // The stored value 1 marks the recommend guide as already seen, so the AlnoRia
                // screens are used instead.
                boolean showRecommend = hasShowDramaRecommendDramaGuide != 1;
                // dramaHomeType is non-null here because subscribeRecomVideo is posted only when
                // it is non-empty.
                switch (dramaHomeType) {
                    case "TT_DRAMA_HOME":
                    case "DRAMA_HOME_V4":
                    case "CDP_DRAMA_HOME":
                    case "KS_DRAMA_HOME":
                        sourceType = DramaSource.SourceTypeEnum.MIX;
                        break;
                    case "KS_DRAMA_HOME_V2":
                    case "KS_DRAMA_HOME_V3":
                        sourceType = DramaSource.SourceTypeEnum.DRAMA_KS;
                        break;
                    case "CDP_DRAMA_HOME_V2":
                    case "CDP_DRAMA_HOME_V3":
                        sourceType = DramaSource.SourceTypeEnum.DRAMA_CDP;
                        break;
                    case "CDP_DRAMA_HOME_V1":
                        // These V1 home types open a guide activity directly; the others pick a
                        // source type for the shared guide screens.
                        if (showRecommend) {
                            startActivityCls = alnoria.guide.RecommendDramaActivity.class;
                        } else {
                            startActivityCls = alnoria.guide.AlnoRiaGuideActivity.class;
                        }
                        break;
                    case "TT_DRAMA_HOME_V1":
                        if (showRecommend) {
                            startActivityCls = RecommendDramaActivity.class;
                        } else {
                            startActivityCls = AlnoRiaGuideActivity.class;
                        }
                        break;
                    default:
                        // Any unlisted home page name falls back to the CSJ source.
                        sourceType = DramaSource.SourceTypeEnum.DRAMA_CSJ;
                        break;
                }


                // A source type uses the start helpers; otherwise the chosen class gets the ad
                // type in the "adType" extra.
                if (sourceType != null) {
                    if (showRecommend) {
                        RecommendGuideActivity.start(activityRef2.get(), adType, sourceType);
                    } else {
                        AlnoRiaPopupActivity.start(activityRef2.get(), adType,sourceType);
                    }
                } else {
                    if (startActivityCls != null) {
                        Intent intent = new Intent(activityRef2.get(), startActivityCls);
                        intent.putExtra("adType", adType);
                        startActivity(intent);
                    }
                }

            }
        }
        // Reached on every path, including a null config or popups turned off, so the queue always
        // advances.
        scheduleQueueCheck();
    }

}
