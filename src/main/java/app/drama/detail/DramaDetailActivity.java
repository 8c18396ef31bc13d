/*
 * Hosts a short-drama player page built on the ByteDance drama SDK, with episode locking, follow
 * (binge-watch) state and play statistics. After SDK setup succeeds, loadDrama resolves the drama
 * from the intent or by id, loadDramaData restores the follow record, onBingeWatchLoaded sets up
 * the follow icon and block view, and loadBlockInfo sets lock state before the SDK widget and
 * episode list are created. The SDK listener built in createDetailParams calls back into the same
 * fields (blockView, selectionText, playButton, redPacketView) for locking, page changes, play
 * events and drama switches. Follow progress is written to the local ItemState table on pause, on
 * a drama switch and after each follow change.
 */
package app.drama.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.heartwarming.R;
import com.tencent.mmkv.MMKV;

import app.dao.core.DramaUnlockRecordDao;
import app.drama.widget.DramaSelectionListView;
import app.drama.widget.DramaBlockView;
import app.drama.model.DramaCard;
import app.drama.source.DramaSourceTypes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;

import app.legacy.ItemState;
import app.legacy.Marker;

import app.store.DatabaseMigrator;

import app.util.ScreenUtil;
import app.util.ToastHelper;

import app.config3.ServiceLocator;

import app.solvevik.SolveVikManager;

import app.ads.video.AdManager2;

import app.drama3.DramaManager;


import dialog.BaseDialog;

import eventbus.EventBus;

import event.BingeWatchEvent;

import fragment.FragmentAttacher;

import adlistener.AdListener2;

import app.drama2.DramaListener;

import appconfig.AppConfig;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧详情页（Activity 方式）
 */
@Deprecated
public class DramaDetailActivity extends BaseToolbarActivity {

    /**
     * Drama id from the intent; it is replaced by drama.id when a drama object is passed, or by
     * the new id on a switch, and is the id sent with follow requests.
     */
    private long dramaId = 0;
    private DPDrama drama;
    /**
     * Local progress and follow record; count 1 means followed, width holds the episode index. It
     * stays null until prepareFollowRecord runs, and onFollowClick relies on that to detect
     * loading.
     */
    private ItemState followRecord;
    /**
     * Episode last reported by onDPVideoPlay; saveFollowRecord stores it as the resume point.
     */
    private int currentIndex = 1;
    /**
     * Explicit episode from the launch intent; 0 means none, so stored progress decides the start
     * episode.
     */
    private int initialIndex = 0;
    /**
     * Reset on every page change and drama load, so the play statistic is sent once per page.
     */
    private boolean playStatSent;
    /**
     * Reset only in loadDrama, so the play count is reported once per loaded drama.
     */
    private boolean playReported;
    /**
     * Set by onDramaSwitch so loadBlockInfo reuses the existing SDK widget instead of creating a
     * second one.
     */
    private boolean isSwitchingDrama = false;
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom =
            DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
    private IDPWidget dramaDetailWidget;
    private ImageView playButton;
    private DramaBlockView blockView;
    private TextView selectionText;
    /**
     * Statistics event name chosen in loadDramaData and used by onDPVideoPlay.
     */
    private String functionName;
    private DramaSelectionListView dramaListView;
    private RoundRedPacketView redPacketView;
    /**
     * Top inset used as the SDK's script-tips top margin; set just before the widget is created.
     */
    private int statusBarHeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean allowsBack() {
        return super.allowsBack();
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            dramaId = intent.getLongExtra("drama_id", 0);
            drama = (DPDrama) intent.getSerializableExtra("drama");
            initialIndex = intent.getIntExtra("drama_index", 0);
        }

        // The SDK factory is only usable after this init reports success, so loading starts from
        // the callback; any failure, or a null factory, closes the page.
        SolveVikManager.getInstance().initialize(getApplication(), new AppConfig() {
            @Override
            public void onSuccess() {
                if (DPSdk.factory() != null) {
                    loadDrama(dramaId);
                } else {
                    exitWithError();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                exitWithError();
            }
        });

        playButton = findViewById(R.id.iv_play);
        QfqFunctionUtil.setClickEvent(playButton, this::onPlayClick);
    }

    /**
     * Both play flags are cleared first so a reloaded or switched drama reports its play
     * statistics afresh.
     */
    private void loadDrama(long id) {
        playStatSent = false;
        playReported = false;

        // With no drama object the SDK is asked for one by id; an id of 0 cannot be requested and
        // closes the page.
        if (drama == null) {
            if (id != 0) {
                DPSdk.factory().requestDrama(CollectionUtils.newArrayList(id), new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        // A failed request closes the page, also after a switch, since no drama
                        // is set any more.
                        exitWithError();
                    }

                    @Override
                    public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                        // Only the first returned drama is used; a null or empty list counts as
                        // failure.
                        drama = (list != null && list.size() > 0) ? list.get(0) : null;
                        if (drama == null) {
                            exitWithError();
                        } else {
                            // An explicit start episode overrides the SDK's index; otherwise
                            // prepareFollowRecord may still replace it with stored progress.
                            if (initialIndex > 0) {
                                drama.index = initialIndex;
                            }
                            loadDramaData();
                        }
                    }
                });
            } else {
                exitWithError();
            }
        } else {
            dramaId = drama.id;
            if (initialIndex > 0) {
                drama.index = initialIndex;
            }
            loadDramaData();
        }
    }

    private void exitWithError() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    public void loadDramaData() {
        // An explicit episode (e.g. index 3) logs "watchdramas_function"; a launch without one
        // logs "chosedramas_function".
        functionName = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        // Must run before currentIndex is read, because it may move drama.index to the stored
        // episode.
        prepareFollowRecord();
        currentIndex = drama.index;

        // Asks the server whether this drama is followed; the answer arrives in
        // onBingeWatchLoaded.
        DramaManager.getInstance().fetchCompilationsByIds(String.valueOf(drama.id), this::onBingeWatchLoaded);
    }

    /**
     * Server follow state overrides the local count; an empty result keeps the local value. Then
     * blockView is bound before fetchFreeVideoControl, since loadBlockInfo writes into it.
     */
    private void onBingeWatchLoaded(List cards) {
        if (CollectionUtils.isNotEmpty(cards)) {
            DramaCard item = (DramaCard) cards.get(0);
            followRecord.setCount(item.isBingeWatch ? 1 : 0);
        }
        updateFollowIcon();
        initBlockView();
        app.drama.DramaManager.getInstance().fetchFreeVideoControl(this::loadBlockInfo);
    }

    private void prepareFollowRecord() {
        followRecord = app.drama.DramaManager.getInstance().selectById(drama.id);
        // Stored progress is used only when no explicit episode was given: stored width 7 and no
        // intent index starts at episode 7, while intent index 3 keeps 3.
        if (followRecord != null && initialIndex <= 0) {
            drama.index = followRecord.getWidth();
        }
        // First visit: a new record is built from the drama, mapping id to timestamp, status to
        // priority, index to width, total to height, cover to author, type to summary and desc to
        // tag.
        if (followRecord == null) {
            followRecord = new ItemState();
            followRecord.setTimestamp(drama.id);
            followRecord.setPriority(drama.status);
            followRecord.setWidth(drama.index);
            followRecord.setHeight(drama.total);
            followRecord.setTitle(drama.title);
            followRecord.setAuthor(drama.coverImage);
            followRecord.setSummary(drama.type);
            followRecord.setTag(drama.desc);
        }
    }

    /**
     * Defaults of 5 free episodes, 2 locked, ad type 1 apply when the config is null, and optInt
     * also falls back per missing key. Note the JSON key for the locked count is "lockVideo".
     */
    private void loadBlockInfo(JSONObject jsonObject) {
        int freeVideo = 5;
        int unlockVideo = 2;
        int unlockVideoType = 1;

        if (jsonObject != null) {
            freeVideo = jsonObject.optInt("freeVideo", 5);
            unlockVideo = jsonObject.optInt("lockVideo", 2);
            unlockVideoType = jsonObject.optInt("unlockvideo_adtype", 1);
        }

        // Lock state must be set here before initViews and the SDK's isNeedBlock ask blockView
        // whether an episode is locked. Unlock records come newest episode first, ordered by the
        // episode index (Retries) descending.
        blockView.setBlockInfo(drama, freeVideo, unlockVideo, unlockVideoType,
                DatabaseMigrator.getInstance().getDaoSession().getSnapshotDao()
                        .queryBuilder()
                        .where(DramaUnlockRecordDao.Properties.CreatedAt.eq(drama.id))
                        .orderDesc(DramaUnlockRecordDao.Properties.Retries)
                        .list());

        AdManager2.getInstance().showVideo(activityRef.get(), unlockVideoType);

        // Nothing is built unless the SDK has started.
        if (DPSdk.isStartSuccess()) {
            // On a switch the widget, red packet and follow click are already in place, so only
            // the episode list below is rebuilt for the new drama.
            if (!isSwitchingDrama) {
                showDramaDetail(freeVideo, unlockVideo);
                initRedPacketView();
                QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);
                isSwitchingDrama = false;
            }
            initViews();
        }
    }

    /**
     * Rebuilds the episode selection list from blockView's lock state, so it must run after
     * setBlockInfo.
     */
    private void initViews() {
        selectionText = findViewById(R.id.tv_drama_selection);
        dramaListView = findViewById(R.id.view_drama_list_selection);

        List<Marker> items = new ArrayList<>();
        // Episodes are numbered 1 to total inclusive; a total of 80 gives 80 markers and a total
        // of 0 gives an empty list.
        for (int i = 1; i <= drama.total; i++) {
            items.add(new Marker(i, blockView.isEpisodeLocked(i), drama.coverImage));
        }
        dramaListView.setData(items, blockView.getUnlockIndexList());
        dramaListView.setonChangeDramaSetListener(this::onDramaIndexChanged);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::onSelectionClick);
    }

    private void initRedPacketView() {
        // The red packet view is only wired up when the SDK info enables drama; otherwise
        // redPacketView stays null, which the listener checks.
        if (ServiceLocator.getSdkInfo().isDramaEnabled()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.attachLifecycle(activityRef.get());
        }
    }

    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        blockView.setOnBlockResultListener(new DramaBlockView.BlockResultListener() {
            @Override
            public void onResult(boolean unlocked, int fromIndex, int toIndex) {
                // On a successful unlock the episode range fromIndex..toIndex is marked in the
                // selection list; a failed unlock changes nothing.
                if (unlocked) {
                    dramaListView.markRangeWatched(fromIndex, toIndex);
                }
            }

            // Cancelling the unlock brings back the play button so the user can reopen the block
            // view through onPlayClick.
            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
            }
        });
    }

    /**
     * The status-bar inset must be read before createDetailParams, which passes it to the SDK
     * config.
     */
    private void showDramaDetail(int freeCount, int lockCount) {
        statusBarHeight = ScreenUtil.getTopInset(activityRef.get());
        IDPWidget widget = DPSdk.factory().createDramaDetail(createDetailParams(freeCount, lockCount));
        this.dramaDetailWidget = widget;
        Fragment fragment = widget == null ? null : widget.getFragment();
        // A null widget or fragment means the SDK could not build the page, so it closes like
        // other load failures.
        if (fragment == null) {
            ToastHelper.showToast("打开短剧详情异常");
            finish();
            return;
        }
        FragmentAttacher.attach(getSupportFragmentManager(), cn.braretro.content.R.id.fl_container, fragment);
    }

    private void onPlayClick() {
        // Swaps the play button for the unlock overlay; the two are shown in turn with the cancel
        // path in initBlockView.
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    private void onFollowClick() {
        if (followRecord == null) {
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        // Count 1 means already followed, so a click asks to unfollow; any other count follows.
        if (followRecord.getCount() == 1) {
            showCancelFollowDialog();
        } else {
            setFollow(true);
        }
    }

    private void showCancelFollowDialog() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The tip dialog is shown once per install: onCreate stores the flag, and later unfollows
        // skip straight to setFollow(false).
        if (mmkv.decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            setFollow(false);
        } else {
            Dialog dialog = new BaseDialog(activityRef.get()) {
                public void dismissDialog() {
                    dismiss();
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void onCreate() {
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::dismissDialog);
                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                @Override
                public void onDismiss() {
                }

                @Override
                public void onCancel() {
                    setFollow(false);
                }
            };
            // Not cancelable, so the close icon is the way out of the dialog.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void setFollow(boolean follow) {
        String id = String.valueOf(dramaId);
        // The follow choice and id are captured in the lambda so onFollowResult acts on the drama
        // the request was made for.
        DramaManager.getInstance().requestBingeWatch(id, follow, ok -> onFollowResult(follow, id, ok));
    }

    private void onFollowResult(boolean follow, String id, Boolean ok) {
        // Local state, statistics, the saved record, the icon and the event bus are only updated
        // when the server confirms; a failure leaves all of them as they were.
        if (ok) {
            if (follow) {
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastHelper.showToast("已取消追剧");
            }
            followRecord.setCount(follow ? 1 : 0);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            saveFollowRecord();
            updateFollowIcon();
            // Other screens listening for BingeWatchEvent learn the new follow state for this
            // CSJ-source drama.
            EventBus.getInstance().post(new BingeWatchEvent(
                    DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), id, follow));
        } else {
            ToastHelper.showToast("操作失败");
        }
    }

    private void updateFollowIcon() {
        TextView follow = findViewById(R.id.tv_follow);
        // The icon follows count: 1 shows the "follow" image, anything else the "unfollow" image.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                followRecord.getCount() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic minimum size first, or it would show at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        follow.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Called on pause, before a drama switch and after each follow change; the null check covers
     * the window while a switched drama is still loading.
     */
    private void saveFollowRecord() {
        if (followRecord != null) {
            followRecord.setPriority(drama.status);
            followRecord.setWidth(currentIndex);
            followRecord.setDuration(System.currentTimeMillis());
            DatabaseMigrator.getInstance().getDaoSession().getItemStateDao().insertOrReplace(followRecord);
        }
    }

    /**
     * Locked and free episode counts and the status-bar margin go into the SDK config, and the
     * listener routes SDK events to this page's views.
     */
    public DPWidgetDramaDetailParams createDetailParams(int freeCount, int lockCount) {
        return DPWidgetDramaDetailParams.obtain()
                .id(drama.id)
                .index(drama.index)
                .from(enterFrom)
                .detailConfig(DPDramaDetailConfig.obtain("common")
                        .bottomOffset(20)
                        .scriptTipsTopMargin(statusBarHeight)
                        .freeSet(freeCount)
                        .lockSet(lockCount)
                        .adListener(new AdListener2())
                        .listener(new DramaListener() {

                            @Override
                            public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback,
                                                       @Nullable @NullableAnnotation Map<String, Object> extraMap) {
                                super.showAdIfNeeded(dpDrama, callback, extraMap);
                                if (redPacketView != null) {
                                    redPacketView.show();
                                }
                                // Passes the SDK callback and the widget's current episode to
                                // blockView, which shows the unlock overlay for that episode.
                                blockView.show((Activity) activityRef.get(), dramaDetailWidget.getCurrentDramaIndex(), callback);
                            }

                            @Override
                            public void onDPPageChange(int position, Map<String, Object> extraMap) {
                                super.onDPPageChange(position, extraMap);
                                // A new page allows the next onDPVideoPlay to send the play
                                // statistic again.
                                playStatSent = false;
                                selectionText.setText(String.format("合集·《%s》第%d集", extraMap.get("title"), extraMap.get("index")));
                                if (playButton.getVisibility() == View.VISIBLE) {
                                    playButton.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public boolean isNeedBlock(DPDrama dpDrama, int i, @Nullable @NullableAnnotation Map<String, Object> extraMap) {
                                return blockView.isEpisodeLocked(i);
                            }

                            @Override
                            public void onDramaSwitch(@Nullable @NullableAnnotation Map<String, Object> extraMap) {
                                super.onDramaSwitch(extraMap);
                                // Progress of the outgoing drama is saved before its fields are
                                // cleared below.
                                saveFollowRecord();
                                // A null map yields -1, so no reload happens.
                                dramaId = extraMap == null ? -1 : (long) extraMap.get("drama_id");
                                if (dramaId > 0) {
                                    isSwitchingDrama = true;
                                    // Clearing drama makes loadDrama request the new drama by id;
                                    // a null followRecord makes follow clicks show the loading
                                    // toast until it is rebuilt; initialIndex 0 lets the new
                                    // drama's stored progress apply.
                                    drama = null;
                                    followRecord = null;
                                    initialIndex = 0;
                                    loadDrama(dramaId);
                                }
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> extraMap) {
                                super.onDPVideoPlay(extraMap);
                                // The played episode becomes the progress saved by
                                // saveFollowRecord.
                                currentIndex = (int) extraMap.get("index");
                                blockView.hide();
                                if (redPacketView != null) {
                                    redPacketView.stop();
                                }
                                if (!playStatSent) {
                                    playStatSent = true;
                                    QfqStatistics.create(functionName)
                                            .params("dramasId", String.valueOf(drama.id))
                                            .params("dramasGather1", drama.index)
                                            .params("dramasName1", drama.title)
                                            .params("dramasType", drama.type)
                                            .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode())
                                            .send();
                                    app.drama.DramaManager.getInstance().addDailyMission();
                                }
                                if (!playReported) {
                                    playReported = true;
                                    DramaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                                }
                            }
                        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dramaDetailWidget != null) {
            dramaDetailWidget.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        saveFollowRecord();
    }

    @Override
    public void onSaveInstanceState(@NonNull @NonNullAnnotation Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clears the saved fragment state under the support library's fragment key, so a recreated
        // activity does not restore the SDK fragment; initContent then builds a fresh widget.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Episode picked in the selection list is forwarded to the SDK widget.
     */
    private void onDramaIndexChanged(int index) {
        dramaDetailWidget.setCurrentDramaIndex(index);
    }

    private void onSelectionClick() {
        // The panel needs the widget's current episode, so clicks before the widget exists are
        // ignored.
        if (dramaDetailWidget == null) return;
        dramaListView.showDramaSetPanel(drama.title, dramaDetailWidget.getCurrentDramaIndex());
    }

    public static void launch(long id, int index) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", id);
        // A non-positive index is left out, so the page reads 0, starts from stored progress and
        // logs "chosedramas_function".
        if (index > 0) {
            bundle.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Same as launch with no episode: playback resumes from stored progress or the SDK default.
     */
    public static void launchById(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", id);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }
}
