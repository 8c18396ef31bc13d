/*
 * Hosts a short-drama episode list page supplied by the content SDK and puts locked episodes
 * behind a rewarded-video unlock. initContent checks the content ID from the intent, requests the
 * free and unlock episode config, loads the tube page fragment into the layout, sets up the header
 * red packet and registers app-wide lifecycle callbacks. When the SDK asks about a blocked item,
 * showUnlockDialog opens UnlockDialog, and both its confirm and cancel paths end in
 * onRewardResult, which reports back through the SDK's RewardCallback. The lifecycle callbacks add
 * a floating red packet to the episode detail screen and clear it when that screen is destroyed.
 */
package app.drama.unlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.drama.heartwarming.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;

import app.config3.ServiceLocator;

import app.drama.DramaManager;

import app.ads.video.AdManager2;

import app.util.ToastHelper;

import app.lifecycle.LifecycleAdapter;

import tube.TubePageListener;
import tube.TubeVideoListener;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

public class DramaListActivity extends BaseToolbarActivity {

    /**
     * Stays null when the load manager or loadTubePage returns nothing, which is why onDestroy
     * checks it before destroying.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;
    /**
     * Kept so onDestroy can unregister the exact instance that was registered on the Application.
     */
    private LifecycleAdapter lifecycleCallbacks;
    private RoundRedPacketView headerRedPacketView;
    /**
     * Floating red packet inside the episode detail activity; while it is non-null,
     * addFloatRedPacket returns early, so each detail screen gets at most one.
     */
    private RoundRedPacketView floatRedPacketView;
    /**
     * These three are filled by applyConfig; until that callback runs they keep the Java default
     * of 0.
     */
    private int freeEpisodeCount;
    private int unlockEpisodeCount;
    private int unlockAdType;

    private UnlockDialog unlockDialog;

    /**
     * initContent reads the ID back under the same "ksContentId" key, and a value of zero or less
     * makes the activity finish at once.
     */
    public static void start(Context context, long ksContentId) {
        context.startActivity(new Intent(context, DramaListActivity.class).putExtra("ksContentId", ksContentId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 读取短剧ID
        long ksContentId = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);
        // A missing intent or extra yields 0 here, so the page closes instead of loading a scene
        // for an invalid ID.
        if (ksContentId <= 0) {
            finish();
            return;
        }

        // buildTubeParam reads freeEpisodeCount and unlockEpisodeCount, so the values passed to
        // the SDK depend on whether this callback has run before loadTubePage below.
        DramaManager.getInstance().fetchFreeVideoControl(config -> applyConfig(config));

        // 根据短剧ID加载指定短剧
        loadTubePage(ksContentId);

        // 初始化红包初始状态
        initHeaderRedPacket();

        //Activity生命周期监听
        registerLifecycleCallbacks();
    }

    /**
     * Each call builds a new dialog and stores it in unlockDialog, so onRewardResult dismisses the
     * latest one. Confirm plays a rewarded video of type unlockAdType, while cancel reports
     * failure directly. The cast requires the SDK-provided activity to be a FragmentActivity.
     */
    private void showUnlockDialog(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        unlockDialog = new UnlockDialog();
        unlockDialog.setUnlockListener(new UnlockDialog.UnlockListener() {
            @Override
            public void confirm() {
                AdManager2.getInstance().showUnlockVideo(activity, unlockAdType, (success, msg) ->
                        onRewardResult(success, contentItem, rewardCallback));
            }

            @Override
            public void cancel() {
                onRewardResult(false, contentItem, rewardCallback);
            }
        });
        unlockDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
    }

    /**
     * On success, the dialog is dismissed with state loss allowed, because the video result can
     * arrive after the activity has saved its state. The SDK is then told the reward arrived, and
     * a toast shows the unlock count from the item's tube data.
     */
    private void onRewardResult(boolean success, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        if (success) {
            if (unlockDialog != null)
                unlockDialog.dismissAllowingStateLoss();
            rewardCallback.onRewardArrived();
            ToastHelper.showToast("恭喜解锁" + contentItem.tubeData.getUnlockEpisodeCount() + "集剧集");
        } else {
            // The dialog is not dismissed on this path: after a failed video it stays open, and
            // the cancel button has already dismissed it inside UnlockDialog.
            rewardCallback.onRewardFail(2);
        }
    }

    private void loadTubePage(long contentId) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // The scene is keyed by the content ID and uses a param built from the current episode
        // counts; if loading fails, the method returns before any listener or fragment is added.
        tubePage = loadManager == null ? null : loadManager.loadTubePage(new KsScene.Builder(contentId).build(), buildTubeParam());
        if (tubePage == null) return;
        tubePage.setPageListener(new TubePageListener());
        tubePage.setVideoListener(new TubeVideoListener(contentId));
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                return contentItem.tubeData.isLocked();
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                // Every blocked item goes through the unlock dialog; the SDK's callback is carried
                // along so the outcome can be reported back.
                showUnlockDialog(activity, contentItem, rewardCallback);
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData tubeChannelData) {

            }
        });
        // The tube page's fragment is placed in ks_tube_page_container of this activity, taken
        // from activityRef.
        QfqFragmentUtil.add(activityRef.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "mcuirtvgl7");
    }

    private void registerLifecycleCallbacks() {
        // Registered on the Application, so these callbacks see every activity in the app,
        // including the episode detail screen opened from the list.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks = new LifecycleAdapter() {
            @Override
            public void onActivityCreated(@NonNull @NonNullAnnotation Activity activity, @Nullable @NullableAnnotation Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(@NonNull @NonNullAnnotation Activity activity) {
                super.onActivityStarted(activity);
                //Activity是否为短剧详情页面
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    try {
                        addFloatRedPacket((FragmentActivity) activity);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull @NonNullAnnotation Activity activity) {
                super.onActivityDestroyed(activity);
                // Clearing the reference lets the next detail screen get its own floating red
                // packet, since addFloatRedPacket returns early while one is set.
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    floatRedPacketView = null;
                }
            }
        });
    }

    private void initHeaderRedPacket() {
        // The header red packet is only wired up when the SDK info reports available; otherwise
        // headerRedPacketView stays null.
        if (!ServiceLocator.getSdkInfo().isAvailable()) return;
        headerRedPacketView = findViewById(R.id.view_round_red_packet);
        headerRedPacketView.attachLifecycle(activityRef.get());
    }

    private void addFloatRedPacket(FragmentActivity activity) {
        try {
            if (floatRedPacketView != null) return;
            // Uses the first child of android.R.id.content when it is a ViewGroup and otherwise
            // the content view itself, so the float sits inside the activity's own root layout.
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup decorView = null;
            if (contentView.getChildCount() > 0) {
                View decor = contentView.getChildAt(0);
                if (decor instanceof ViewGroup) {
                    decorView = (ViewGroup) decor;
                }
            }

            ViewGroup container = decorView != null ? decorView : contentView;
            if (container != null) {
                // 创建 LayoutParams
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // 创建并设置浮窗
                floatRedPacketView = new RoundRedPacketView(activity);
                floatRedPacketView.setLayoutParams(layoutParams);

                // Elevation above siblings with lower elevation makes the float draw over the
                // episode content.
                floatRedPacketView.setElevation(1.0f);

                // 添加到容器
                container.addView(floatRedPacketView, layoutParams);
                floatRedPacketView.attachLifecycle(activity);
                // Positioning is posted so it runs after the view has been added to the container.
                floatRedPacketView.post(() -> positionFloatRedPacket(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a fixed vertical offset of 80dp converted to pixels; at a density of 3.0, for
     * example, this gives a Y of 240 px in the container.
     */
    private void positionFloatRedPacket(FragmentActivity activity) {
        // 距顶部80dp
        int bottomMargin = QfqDensityUtil.dip2px(activity, 80);

        // 设置位置
        floatRedPacketView.setY(bottomMargin);
    }

    @Override
    public void onDestroy() {
        // Sends a statistics event with a "backBtn" parameter each time the activity is destroyed,
        // whatever caused it.
        QfqStatistics.create("ksdramas_funciton")
                .params("backBtn", "")
                .send();

        // Without unregistering, the Application would keep the anonymous callback, and with it
        // this activity, alive after the page closes.
        if (lifecycleCallbacks != null && getApplication() != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        super.onDestroy();
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    /**
     * Also stores the result in the tubeParam field. The user ID and name come from the current
     * account, so its user info must be present when this runs.
     */
    public KSTubeParam buildTubeParam() {
        KSTubeParam tubeParam = KSTubeParam.obtain()
                // 免费观看的剧集数
                .setFreeEpisodeCount(freeEpisodeCount)
                // 付费短剧中间需要显示的激励广告剧集数
                .setUnlockEpisodeCount(unlockEpisodeCount)
                //是否展示短剧剧集页面的标题栏
                .setShowTitleBar(true)
                .setUserId(ServiceLocator.getUserAccount().getUserInfo().userId)
                .setUserName(ServiceLocator.getUserAccount().getUserInfo().userName);
        return this.tubeParam = tubeParam;
    }

    /**
     * optInt gives each missing key the same default as the null branch, so a config of
     * {"freeVideo":3} yields 3 free episodes, 2 unlock episodes and ad type 1.
     */
    private void applyConfig(JSONObject config) {
        if (config != null) {
            // 免费剧集数
            freeEpisodeCount = config.optInt("freeVideo", 5);
            // 中插剧集数
            unlockEpisodeCount = config.optInt("lockVideo", 2);
            // 解锁视频广告类型
            unlockAdType = config.optInt("unlockvideo_adtype", 1);
        } else {
            freeEpisodeCount = 5;
            unlockEpisodeCount = 2;
            unlockAdType = 1;
        }
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }
}
