/*
 * Base Android activity for a short-drama detail screen, extended by per-source subclasses that
 * plug into its hook methods. initContent reads the drama id and starting episode from the intent,
 * shows a loading dialog and requests the free/locked episode config. When the config arrives,
 * onFreeVideoConfigLoaded stores the counts and calls setupBlockViews, which fires each source's
 * fetch hook. A subclass then reports success through bindChannel, showCompilation or showContent,
 * which loads the local record and the compilation; that callback binds the episode list, marks
 * the data loaded and closes the dialog. Subclasses write episode indices into public fields and
 * call the base methods that read them back, and progress is saved to the local database on pause.
 */
package app.drama.detail2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.heartwarming.R;

import app.drama.widget.DramaSelectionListView;
import app.drama.yuanbao.YuanbaoBalanceView;
import drama.search.ui.DramaSearchActivity;
import app.drama.model.DramaCard;
import app.banner.YuanBaoToastView;
import app.banner.DramaFollowView;
import app.drama.feature.main.banner.LimitedFreeAdBanner;
import app.banner.DramaBlockView;
import app.drama.source.DramaConstants;

import java.util.List;

import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;

import app.history.ConfigRecord;

import unlock.UnlockResult;

import dialog.BaseDialog;

import app.ads.video.AdManager2;

import app.drama3.DramaManager;
import app.drama3.MemberInfoStore;

import app.annotation.NullableAnnotation;


import app.store.DatabaseMigrator;

import app.util.ToastHelper;

import loading.PayProgressDialog;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧详情页基类
 * 封装短剧详情页通用逻辑，供子类复用
 */
public abstract class BaseDramaDetailActivity extends BaseToolbarActivity {

    /**
     * Comes from the intent extra "drama_id" and is replaced by resetState when another drama is
     * opened.
     */
    public String dramaId;
    /**
     * One-based episode from the intent extra "drama_index"; 0 means resume from the saved
     * progress in loadConfigRecord.
     */
    private int initialIndex = 0;
    public ConfigRecord configRecord;
    /**
     * Zero-based index of the episode on screen; getDisplayIndex adds 1 for display.
     */
    public int currentIndex;
    /**
     * Zero-based index written back as resume progress by saveConfigRecord, so it must track the
     * episode actually chosen or unlocked.
     */
    public int selectedIndex = 0;
    /**
     * Makes reportPlayCountOnce report once per drama; resetState clears it.
     */
    private boolean playCountReported;
    /**
     * Makes reportDramaPlay send its event once per drama; resetState clears it.
     */
    public boolean statsSent;
    /**
     * Stays false until onDramaListLoaded finishes; before that configRecord may not exist, so the
     * selection panel ignores taps.
     */
    private boolean dataLoaded;
    /**
     * Defaults of 5 free and 2 locked episodes and ad type 1 remain when the config response is
     * null or lacks the key.
     */
    public int freeVideoCount = 5;
    public int lockVideoCount = 2;
    private int unlockAdType = 1;
    /**
     * Event name for reportDramaPlay, picked in initContent from whether a starting episode was
     * passed.
     */
    private String statsName;

    public TextView dramaSelectionText;
    public DramaSelectionListView dramaListView;
    public ImageView playIcon;
    public DramaBlockView dramaBlockView;
    private DramaFollowView followView;
    /**
     * Created lazily and set back to null on dismiss, so each showLoadingDialog after a dismiss
     * builds a new dialog.
     */
    private BaseDialog loadingDialog;
    private YuanbaoBalanceView yuanbaoView;

    // 福利视图
    public RoundRedPacketView redPacketView;
    /**
     * Paused while the unlock panel is open and resumed when it is unlocked or cancelled.
     */
    private LimitedFreeAdBanner freeAdView;
    private YuanBaoToastView yuanBaoToastView;

    // 各来源子类（快手 / CDP / 穿山甲）沿用的字段名：视图与上面的字段是同一对象，数值在配置返回时同步
    public DramaBlockView blockView;
    /**
     * All three names point to dramaListView once bindViews has run.
     */
    public DramaSelectionListView episodeAdapter;
    public DramaSelectionListView episodeView;
    public DramaSelectionListView episodeGrid;
    /**
     * Copies of freeVideoCount and lockVideoCount, set in onFreeVideoConfigLoaded.
     */
    public int freeEpisodeCount = 5;
    public int freeCount = 5;
    public int unlockEpisodeCount = 2;
    public int lockMap = 2;
    /**
     * Set to dramaId in setupBlockViews just before the source fetch hooks run.
     */
    public String compilationId;
    // 子类写入的集数下标（从 0 开始），由 resetEpisodeState / clearPlayback / markPlaying 读回 currentIndex、selectedIndex
    public int currentEpisode;
    public int selectedEpisode;
    /**
     * Read into selectedIndex by clearPlayback.
     */
    public int previousIndex;
    /**
     * Read into selectedIndex by markPlaying.
     */
    public int playIndex;
    /**
     * Set to true only by refreshUi.
     */
    public boolean episodeLoaded;
    public boolean pendingSeek;
    /**
     * Set by onDramaSwitched before the progress of the outgoing drama is saved.
     */
    public boolean switchingDrama;

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        // A missing intent leaves the id null and the index 0, and the blank-id check below then
        // closes the page.
        dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        initialIndex = getIntent() != null ? getIntent().getIntExtra("drama_index", 0) : 0;

        // A blank id ends the page before any view is bound or request is made.
        if (dramaId == null || dramaId.trim().length() == 0) {
            finishWithError();
            return;
        }

        // The dialog stays up until onDramaListLoaded, showEmptyState or showErrorMessage
        // dismisses it.
        showLoadingDialog(activityRef.get(), "视频准备中");
        // A starting episode above 0 means the user entered at a chosen episode; otherwise the
        // choice-style event name is used.
        statsName = (initialIndex > 0) ? "watchdramas_function"
                : "chosedramas_function";

        bindViews();
        // followView must be bound here because saveConfigRecord and onDramaListLoaded use it
        // without a null check.
        followView = findViewById(R.id.view_follow);
        followView.setSendStatistics4Detail(true);

        // 从配置接口获取免费/锁集参数
        app.drama.DramaManager.getInstance().getIsDramaEnabled(this::onFreeVideoConfigLoaded);

    }

    /**
     * Fills the shared view fields and routes episode picks from the selection panel to
     * onDramaSetChanged.
     */
    private void bindViews() {
        playIcon = findViewById(R.id.iv_play);
        if (playIcon != null) {
            QfqFunctionUtil.setClickEvent(playIcon, this::onPlayClicked);
        }
        dramaBlockView = findViewById(R.id.view_block);
        dramaSelectionText = findViewById(R.id.tv_drama_selection);
        dramaListView = findViewById(R.id.view_drama_list_selection);
        dramaListView.setonChangeDramaSetListener(this::onDramaSetChanged);
        blockView = dramaBlockView;
        // Gives subclasses that use any of these names the same list view instance.
        episodeAdapter = episodeView = episodeGrid = dramaListView;
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::onDramaSelectionClicked);

        // 初始化福利相关视图
        yuanBaoToastView = findViewById(R.id.view_drama_block_4_yuan_bao_toast);
        yuanbaoView = findViewById(R.id.view_drama_yuan_bao);
    }

    // ========== 点击事件 ==========

    private void onPlayClicked() {
        // Hides the overlay play button and asks the unlock view to refresh.
        playIcon.setVisibility(View.GONE);
        dramaBlockView.refresh();
    }

    /**
     * Opens search with no drama for this source and logs a "search" detail event, the same as the
     * toolbar menu item.
     */
    private void onSearchClicked() {
        DramaSearchActivity.launchWithoutDrama(activityRef.get(), getSourceType());
        QfqStatistics.create("drama_detail")
                .params("drama_detail_prop", "search")
                .send();
    }

    private void onDramaSelectionClicked() {
        // Taps before the compilation has loaded are ignored.
        if (!dataLoaded) {
            return;
        }
        // The panel receives the one-based episode number.
        dramaListView.showDramaSetPanel(configRecord.getTitle(), currentIndex + 1);
    }

    // ========== 搜索菜单 ==========

    private boolean onMenuItemClicked(MenuItem item) {
        // Returns true only for the search item so other menu items keep their default handling.
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.launchWithoutDrama(activityRef.get(), getSourceType());
            QfqStatistics.create("drama_detail")
                    .params("drama_detail_prop", "search")
                    .send();
            return true;
        }
        return false;
    }

    /**
     * Shows the search icon if the layout has one and installs the search toolbar menu; called
     * once content is ready via setupToolbar or onWidgetAttached.
     */
    public void setupSearchMenu() {
        ImageView searchIcon = findViewById(R.id.iv_search);
        if (searchIcon != null) {
            searchIcon.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(searchIcon, this::onSearchClicked);
        }
        setToolbarMenuListener(this::onMenuItemClicked, R.menu.menu_drama_detail_search);
    }

    // ========== 工具方法（子类可复用） ==========

    /** 加载短剧记录，处理进度恢复逻辑 */
    private void loadConfigRecord() {
        // Fetches the stored record for this id and source; the source hooks in initConfigRecord
        // then fill it before the source type is recorded.
        configRecord = DramaManager.getInstance().findDramaBySource(dramaId, getSourceType());
        initConfigRecord();
        configRecord.setSampleRate(getSourceType().getType());

        // An intent index of 4 gives currentIndex 3; an index of 0 resumes from getRetries, which
        // saveConfigRecord writes from selectedIndex.
        if (initialIndex > 0) {
            currentIndex = initialIndex - 1;
        } else {
            currentIndex = configRecord.getRetries();
        }
        selectedIndex = currentIndex;
    }

    /** 上报短剧播放统计（防重复） */
    public void reportDramaPlay(String eventName, String sourceName) {
        // Any later call for the same drama returns here, so only the first episode's title and
        // type are reported.
        if (statsSent) {
            return;
        }
        statsSent = true;
        QfqStatistics.create(statsName)
                .params("dramasId", dramaId)
                .params("dramasGather1", currentIndex)
                .params("dramasName1", eventName)
                .params("dramasType", sourceName)
                .params("dramasSource", getSourceType().getCode())
                .send();
        // Daily mission progress is added once per drama along with the event.
        app.drama.DramaManager.getInstance().addDailyMission();
    }

    /** 上报播放次数（防重复 + 关注提示） */
    public void reportPlayCountOnce() {
        if (playCountReported) {
            return;
        }
        playCountReported = true;
        // After the first play count, a follow tip is checked 30 seconds later.
        DramaManager.getInstance().reportPlayCount(dramaId);
        scheduleFollowTipsCheck();
    }

    /** 关闭所有浮层视图 */
    public void hideTransientViews() {
        if (playIcon.getVisibility() == View.VISIBLE) {
            playIcon.setVisibility(View.GONE);
        }
        if (dramaBlockView != null) {
            dramaBlockView.hide();
        }
    }

    /** 重置播放状态 */
    public void resetState(String newDramaId) {
        // Clears indices and report guards so the next drama reports again; it does not reload
        // anything, so callers must start loading afterwards.
        dataLoaded = false;
        dramaId = newDramaId;
        initialIndex = 0;
        currentIndex = 0;
        selectedIndex = 0;
        playCountReported = false;
        statsSent = false;
    }

    /** 加载短剧信息和列表 */
    private void loadDrama() {
        // The record must exist before the compilation callback uses it, so it is loaded first.
        loadConfigRecord();
        DramaManager.getInstance().fetchCompilationsByIds(dramaId, this::onDramaListLoaded);
        subscribeRedPacket();
    }

    /** 数据加载失败，提示并关闭页面 */
    public void finishWithError() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    /** 获取当前剧集的显示编号（从 1 开始） */
    public int getDisplayIndex() {
        return currentIndex + 1;
    }

    /** 显示解锁弹窗，处理取消和解锁回调 */
    public void showBlock(int index, final DramaBlockView.UnlockListener listener) {
        // While the unlock panel is open the red packet is shown and the free-ad banner paused.
        if (redPacketView != null) {
            redPacketView.show();
        }
        if (freeAdView != null) {
            freeAdView.pause();
        }
        dramaBlockView.show(activityRef.get(), index, new DramaBlockView.UnlockListener() {
            @Override
            public void onUnlocked(boolean success, int freeIndex, int lockIndex) {
                // On success the unlocked episode becomes the saved progress and the range from
                // freeIndex to lockIndex is marked as watched.
                if (success) {
                    selectedIndex = index;
                    dramaListView.markRangeWatched(freeIndex, lockIndex);
                    if (redPacketView != null) {
                        redPacketView.stop();
                    }
                    if (freeAdView != null) {
                        freeAdView.resume();
                    }
                    // 通知元宝浮层显示
                    if (yuanBaoToastView != null) {
                        // The start point stays at (0, 0) when the balance view is absent.
                        int[] loc = new int[2];
                        // 以元宝视图的位置作为浮层的起点
                        if (yuanbaoView != null) {
                            yuanbaoView.getLocationOnScreen(loc);
                            // A balance view at (500, 100) with pivot (40, 40) gives a start point
                            // of (540, 120).
                            loc[0] += yuanbaoView.getPivotX();
                            loc[1] += yuanbaoView.getPivotY() / 2;
                        }
                        // The unlocked episode count is lockIndex minus freeIndex, for example 7 -
                        // 5 = 2.
                        yuanBaoToastView.onEpisodeUnlocked(lockIndex - freeIndex, loc[0], loc[1]);
                    }
                }
                // The caller's listener runs after the base handling, for both success and
                // failure.
                if (listener != null) {
                    listener.onUnlocked(success, freeIndex, lockIndex);
                }
            }

            @Override
            public void cancel() {
                // Cancelling restores the play button so the user can reopen the panel.
                playIcon.setVisibility(View.VISIBLE);
                dramaBlockView.hide();
                if (redPacketView != null) {
                    redPacketView.stop();
                }
                if (freeAdView != null) {
                    freeAdView.resume();
                }
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
    }

    /** 更新短剧合集标题文字 */
    public void setDramaSetTitle(String title, int setNumber) {
        // Title "X" and number 3 produce "合集·《X》第3集".
        dramaSelectionText.setText(String.format("合集·《%s》第%d集", title, setNumber));
    }

    /** 数据加载异常，提示并关闭页面 */
    public void finishWithLoadError(String errorMessage) {
        ToastHelper.showToast(String.format("打开短剧详情异常\n【%s】", errorMessage));
        finish();
    }

    // ========== 私有方法 ==========

    /** 合集数据加载完成回调 */
    private void onDramaListLoaded(List<DramaCard> cards) {
        // Priority is first taken from the first card's binge-watch flag; saveConfigRecord later
        // overwrites it with the follow status.
        if (CollectionUtils.isNotEmpty(cards)) {
            configRecord.setPriority(cards.get(0).isBingeWatch ? 1 : 0);
        }
        followView.bind(activityRef.get(), configRecord);
        // The record is complete here, so the unlock view gets the final config values.
        applyBlockInfo(unlockAdType, freeVideoCount, lockVideoCount);
        refreshDramaSetPanel();
        bindDramaList();
        // Set only after the source hooks in bindDramaList have run, which enables the selection
        // panel.
        dataLoaded = true;
        String from = getIntent() != null ? getIntent().getStringExtra("from") : null;
        if (!TextUtils.isEmpty(from)) {
            // Logged only when the intent names an entry path, with the current number of unlocked
            // indices.
            QfqStatistics.create("drama_statistics")
                    .params("unlockingtimes", dramaBlockView.getUnlockIndexList().size())
                    .params("path", from)
                    .send();
        }
        // Dismissed last so the dialog covers the whole setup.
        dismissLoading();

    }

    /** 将解锁配置应用到解锁视图 */
    private void applyBlockInfo(int adType, int freeCount, int lockCount) {
        dramaBlockView.setBlockInfo(configRecord, adType, freeCount, lockCount);
    }

    /** 处理加载到的免费/锁集配置 */
    private void onFreeVideoConfigLoaded(JSONObject data) {
        // With a null response the defaults or previous values are kept.
        if (data != null) {
            freeVideoCount = data.optInt("freeVideo", 5);
            lockVideoCount = data.optInt("lockVideo", 2);
            unlockAdType = data.optInt("unlockvideo_adtype", 1);
        }
        // Mirrors the counts into the field names used by the source subclasses.
        freeEpisodeCount = freeCount = freeVideoCount;
        unlockEpisodeCount = lockMap = lockVideoCount;
        AdManager2.getInstance().showVideo(activityRef.get(), unlockAdType);

        // 初始化由子类实现
        setupBlockViews();

        // Observation lasts until onDestroy stops it.
        MemberInfoStore.getInstance().observeMemberInfo(activityRef.get(), this::onMemberInfoChanged);

        // Looked up after setupBlockViews, so it is null during that call.
        freeAdView = findViewById(R.id.view_limited_collection_free_ad_rights);
        if (freeAdView != null) {
            freeAdView.bindLifecycle(this);
        }
    }

    /** 拉取并订阅提现开关数据 */
    private void subscribeRedPacket() {
        // Runs from loadDrama and again on every member info change.
        app.drama.DramaManager.getInstance().isWithdrawShow(this::updateRedPacket);
    }

    /** 根据提现开关数据显示/隐藏红包视图 */
    private void updateRedPacket(Boolean withdrawShow) {
        // The red packet is attached only when withdrawal is shown and membership has not expired;
        // otherwise it is hidden and the field nulled, so showBlock and cancel skip it.
        if (withdrawShow && !MemberInfoStore.getInstance().isExpired()) {
            if (redPacketView == null) {
                redPacketView = findViewById(R.id.view_round_red_packet);
            }
            redPacketView.attachLifecycle(activityRef.get());
        } else {
            if (redPacketView != null) {
                redPacketView.show();
                redPacketView.setVisibility(View.GONE);
                redPacketView = null;
            }
        }
    }

    /** 会员信息返回后刷新数据 */
    private void onMemberInfoChanged(UnlockResult result) {
        // For an expired membership, episodes 0 to 999 are marked as watched.
        if (MemberInfoStore.getInstance().isExpired() && dramaListView != null) {
            dramaListView.markRangeWatched(0, 999);
        }
        subscribeRedPacket();
    }

    /** 显示加载进度弹窗 */
    private void showLoadingDialog(Activity activity, String message) {
        // The dialog built here is reused until dismissLoading clears the field.
        if (loadingDialog == null) {
            loadingDialog = new PayProgressDialog(activity) {
                @Override
                public void initView() {
                    super.initView();
                    // Back presses cannot close the loading dialog.
                    setCancelable(false);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_av_loading_progress_view2;
                }
            };
        }
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(message);
        }
        loadingDialog.show();
    }

    /** 关闭加载进度弹窗 */
    private void dismissLoading() {
        // A second call does nothing, because the field is already null.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /** 延迟 30 秒检查关注提示 */
    private void scheduleFollowTipsCheck() {
        // Delay is 30000 ms, so the tip appears 30 seconds after the first play count.
        handler.postDelayed(this::showFollowTipsIfNeeded, 30000);
    }

    /** 显示未关注用户的关注提示条 */
    private void showFollowTipsIfNeeded() {
        // Already-followed users and a missing follow view get no tip.
        if (followView == null || followView.isFollowed()) {
            return;
        }
        followView.showTips();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Progress is written every time the page leaves the foreground.
        saveConfigRecord();
    }

    /** 保存当前播放进度和配置到本地 */
    public void saveConfigRecord() {
        if (configRecord != null) {
            // Stores selectedIndex as the resume position, the save time, and the follow status as
            // priority; insertOrReplace overwrites the existing row for this record.
            configRecord.setRetries(selectedIndex);
            configRecord.setExpiry(System.currentTimeMillis());
            configRecord.setPriority(followView.getFollowStatus());
            DatabaseMigrator.getInstance().getDaoSession().getConfigRecordDao().insertOrReplace(configRecord);
        }
    }

    @Override
    public void onDestroy() {
        // Stops member-info observation before the base teardown.
        MemberInfoStore.getInstance().stopObserving(activityRef.get());
        super.onDestroy();
    }

    // ========== 子类钩子 ==========
    // 三代子类各用自己的名字实现同一步骤：快手（KS）、CDP、穿山甲（CSJ）。基类的步骤依次调用这些名字，
    // 未覆写的为空实现。

    /** 初始化短剧记录：KS updateConfigRecord / CDP configurePlayer / CSJ fillConfigRecord */
    public void initConfigRecord() {
        // Runs inside loadConfigRecord, between the lookup and setSampleRate.
        updateConfigRecord();
        configurePlayer();
        fillConfigRecord();
    }

    /** 绑定 DramaSelectionListView（合集信息），随后创建播放内容 */
    public void bindDramaList() {
        // Runs from onDramaListLoaded after the unlock info and title are set: list hooks first,
        // then the content-creating hooks.
        refreshEpisodes();
        loadDramas();
        bindEpisodes();
        loadContent();
        initDramaWidget();
    }

    /** 刷新"合集"面板状态 */
    public void refreshDramaSetPanel() {
        // Shows the title with the one-based current episode.
        setDramaSetTitle(configRecord.getTitle(), getDisplayIndex());
    }

    /** 获取短剧来源类型 */
    public abstract DramaConstants.SourceTypeEnum getSourceType();

    /** 初始化解锁弹窗、福利视图等 */
    // 免费/锁集配置已到，开始拉取来源数据：KS requestData / CDP loadCompilation / CSJ initSdk
    public void setupBlockViews() {
        // Runs from onFreeVideoConfigLoaded and from reloadData.
        compilationId = dramaId;
        requestData();
        loadCompilation();
        initSdk();
    }

    /** 合集切换回调（DramaSelectionListView.onChangeDramaSetListener），newIndex 为从 1 开始的集数 */
    public void onDramaSetChanged(int newIndex) {
        // newIndex is one-based and goes to every source's hook in turn.
        playPage(newIndex);
        selectEpisode(newIndex);
        onIndexChanged(newIndex);
    }

    /** KS：按集数播放 */
    public void playPage(int index) {
    }

    /** CDP：按集数播放 */
    public void selectEpisode(int index) {
    }

    /** CSJ：按集数播放 */
    public void onIndexChanged(int index) {
    }

    /** KS：请求剧集数据，成功后调用 bindChannel */
    public void requestData() {
    }

    /** CDP：请求合集信息，成功后调用 showCompilation */
    public void loadCompilation() {
    }

    /** CSJ：初始化内容 SDK 并请求短剧，成功后调用 showContent */
    public void initSdk() {
    }

    /** KS：由剧集数据填写 configRecord */
    public void updateConfigRecord() {
    }

    /** CDP：由合集信息填写 configRecord */
    public void configurePlayer() {
    }

    /** CSJ：由短剧数据填写 configRecord */
    public void fillConfigRecord() {
    }

    /** KS：刷新选集列表 */
    public void refreshEpisodes() {
    }

    /** CDP：拉取全部剧集并刷新选集列表 */
    public void loadDramas() {
    }

    /** CSJ：刷新选集列表 */
    public void bindEpisodes() {
    }

    /** KS：创建播放页并放入 fl_container */
    public void loadContent() {
    }

    /** CSJ：创建短剧组件并放入 fl_container */
    public void initDramaWidget() {
    }

    /** 来源数据已取到：加载本地记录与合集，合集返回后绑定选集并创建播放内容 */
    public void showContent() {
        // Shared success path for all sources; loadDrama then fetches the record and compilation.
        loadDrama();
    }

    /** KS：剧集数据已取到 */
    public void bindChannel() {
        // Forwards to the shared success path.
        showContent();
    }

    /** CDP：合集信息已取到 */
    public void showCompilation() {
        // Forwards to the shared success path.
        showContent();
    }

    /** 没有可播放的短剧：提示并关闭页面 */
    public void showEmptyState() {
        // Closes the dialog before the error toast and finish.
        dismissLoading();
        finishWithError();
    }

    /**
     * Alias of showEmptyState under another source's name.
     */
    public void showEmpty() {
        showEmptyState();
    }

    /**
     * Alias of showEmptyState under another source's name.
     */
    public void showError() {
        showEmptyState();
    }

    /** 加载出错：带错误信息提示并关闭页面 */
    public void showErrorMessage(String msg) {
        // Same as showEmptyState, but the toast includes the given message.
        dismissLoading();
        finishWithLoadError(msg);
    }

    /** 当前集数（从 1 开始） */
    public int getDramaIndex() {
        // Returns currentIndex + 1, for example 3 when currentIndex is 2.
        return getDisplayIndex();
    }

    /**
     * Alias of getDisplayIndex.
     */
    public int getWatchEpisodeNum() {
        return getDisplayIndex();
    }

    /**
     * Alias of getDisplayIndex.
     */
    public int getTitleSuffix() {
        return getDisplayIndex();
    }

    /** 显示解锁弹窗（index 从 0 开始） */
    public void requestUnlock(int index, DramaBlockView.UnlockListener listener) {
        // index is zero-based and is stored in selectedIndex on success.
        showBlock(index, listener);
    }

    /**
     * Alias of requestUnlock under another source's name.
     */
    public void showUnlock(int index, DramaBlockView.UnlockListener listener) {
        showBlock(index, listener);
    }

    /** 播放内容就位后显示搜索入口 */
    public void setupToolbar() {
        // Shows the search entry once content is ready.
        setupSearchMenu();
    }

    /**
     * Alias of setupToolbar under another source's name.
     */
    public void onWidgetAttached() {
        setupSearchMenu();
    }

    /** 更新合集标题（number 从 1 开始） */
    public void onEpisodeView(String title, int number) {
        // Forwards to setDramaSetTitle; number is one-based.
        setDramaSetTitle(title, number);
    }

    /**
     * Alias of onEpisodeView.
     */
    public void updateTitle(String title, int number) {
        setDramaSetTitle(title, number);
    }

    /**
     * Alias of onEpisodeView.
     */
    public void showTitle(String title, int number) {
        setDramaSetTitle(title, number);
    }

    /** 开始播放某集：上报播放统计（每部剧一次） */
    public void setTitles(String title, String type) {
        // All three aliases share one guard, so only the first call per drama sends the event.
        reportDramaPlay(title, type);
    }

    /**
     * Alias of setTitles.
     */
    public void updateDramaInfo(String title, String type) {
        reportDramaPlay(title, type);
    }

    /**
     * Alias of setTitles.
     */
    public void showDrama(String title, String type) {
        reportDramaPlay(title, type);
    }

    /** KS：选中新的一集，读回子类写入的下标并收起浮层 */
    public void resetEpisodeState() {
        // The subclass must write currentEpisode and selectedEpisode before calling this, or stale
        // values are read back.
        currentIndex = currentEpisode;
        selectedIndex = selectedEpisode;
        hideTransientViews();
    }

    /** KS：新的一集已就位 */
    public void refreshUi() {
        // Updates the title, reports the play count once per drama and flags the episode as
        // loaded.
        setDramaSetTitle(configRecord.getTitle(), getDisplayIndex());
        reportPlayCountOnce();
        episodeLoaded = true;
    }

    /** CSJ：playIndex 对应的一集开始播放 */
    public void markPlaying() {
        // The subclass must set playIndex first; it becomes the saved progress.
        selectedIndex = playIndex;
        reportPlayCountOnce();
    }

    /** CSJ：播放的短剧已更新 */
    public void onDramaChanged() {
        // Only closes the play button and unlock view.
        hideTransientViews();
    }

    /** CDP：当前一集可播放，记下 previousIndex 并收起浮层 */
    public void clearPlayback() {
        // The subclass must set previousIndex first; it becomes the saved progress.
        selectedIndex = previousIndex;
        hideTransientViews();
    }

    /** CDP：可播放的一集开始播放 */
    public void refreshUnlockState() {
        // Reports the play count; later calls for the same drama return early.
        reportPlayCountOnce();
    }

    /** CSJ：组件内切换到另一部剧之前，先保存当前进度 */
    public void onDramaSwitched() {
        // Saves while dramaId and selectedIndex still belong to the outgoing drama.
        switchingDrama = true;
        saveConfigRecord();
    }

    /** 切换到另一部剧：重置状态，子类随后重新加载 */
    public void onDramaIdChanged(String newDramaId) {
        // Only resets state; the subclass must start the new load.
        resetState(newDramaId);
    }

    /** 重新拉取当前短剧 */
    public void refresh() {
        reloadData();
    }

    public void reloadData() {
        // Keeps the same id, clears state and reruns the source fetch hooks; the loading dialog is
        // not shown again, and dataLoaded stays false until the compilation returns.
        resetState(dramaId);
        setupBlockViews();
    }

    @Override
    public int getThemeColor() {
        // Returns 0 as the theme color.
        return 0;
    }
}
