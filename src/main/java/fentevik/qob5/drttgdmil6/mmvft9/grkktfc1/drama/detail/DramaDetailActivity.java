/*
 * Plays a drama compilation as a paged video list, where locked episodes are held behind an unlock
 * panel and the follow (binge-watch) state can be toggled. initContent reads the drama id and
 * wires the views, then loadCompilationInfo fetches the compilation. On success it builds the
 * follow record, syncs the follow flag, starts the free/lock config request and loads the episode
 * list into the player and the selection strip. Page changes set currentIndex and either show the
 * unlock panel or advance progressIndex, which saveFollowRecord persists on pause and after follow
 * changes.
 */
package fentevik.qob5.drttgdmil6.mmvft9.grkktfc1.drama.detail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;
import com.tencent.mmkv.MMKV;

import app.drama.widget.DramaBlockView;
import app.drama.widget.DramaSelectionListView;
import app.dao.task.DramaUnlockRecordDao;
import drama.history.view.UnlockBlockView;
import app.drama.model.DramaCard;
import app.drama.source.SourceConstants;

import java.util.ArrayList;
import java.util.List;

import com.sdk.core.net.ApiRequest;

import org.json.JSONObject;

import plib.core.video_player.widget.ListPlayerView;

import app.ui.base.BaseToolbarActivity;

import model.Drama;
import model.DramaItem;
import model.DramaListResponse;

import app.dao.TaskSummary;

import app.store.DatabaseMigrator;

import app.config3.ServiceLocator;

import app.drama3.DramaManager;

import eventbus.EventBus;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.util.ToastHelper;

import dialog.BaseDialog;

import app.ads.video.AdManager2;

import player.ItemActionListener;
import player.PlayerItem;

import event.BingeWatchEvent;

import app.legacy.Marker;

import repository.DramaRepository;

import task.DramaTaskManager;

@Deprecated
public class DramaDetailActivity extends BaseToolbarActivity {
    /**
     * Assigned only in initSelectionView, after the episode list arrives, so it is null before
     * then.
     */
    private DramaSelectionListView selectionView;
    private ImageView playButton;
    private UnlockBlockView blockView;
    private RoundRedPacketView redPacketView;
    private ListPlayerView playerView;
    /**
     * Null until the compilation request succeeds; the player, follow and page callbacks all read
     * it.
     */
    private DramaItem compilationInfo;
    /**
     * Null until initFollowRecord runs, which is why onFollowClick treats null as still loading;
     * flags 1 means followed and height holds the zero-based episode index.
     */
    private TaskSummary followRecord;
    /**
     * One-based episode number from the "drama_index" extra; 0 means no episode was requested.
     */
    private int initialIndex = 0;
    /**
     * Zero-based index of the page the player currently shows.
     */
    private int currentIndex;
    private List<Drama> dramaList;
    /**
     * Zero-based episode saved as progress; it moves only to unlocked episodes or after an unlock,
     * so a locked page is never saved.
     */
    private int progressIndex = 0;
    private String statisticsEvent;
    /**
     * Ensures the play count is reported at most once per activity instance.
     */
    private boolean followReported;
    /**
     * Reset on every page change so each episode sends one play statistic.
     */
    private boolean statisticsSent;
    private TextView selectionText;

    /**
     * Passes only "drama_id", so launches from here start with initialIndex 0 and resume from the
     * saved record.
     */
    public static void launch(String dramaId) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdp_drama_detail;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
    }

    /**
     * Progress is written every time the screen leaves the foreground, not only on exit.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
        saveFollowRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent yields a null id, which the empty check below rejects.
        String dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        // For example, drama_index 3 becomes currentIndex 2 in initFollowRecord.
        initialIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        if (TextUtils.isEmpty(dramaId)) {
            showOpenErrorAndFinish();
            return;
        }
        // An explicit starting episode reports under the watch event; otherwise the choose event
        // is used.
        statisticsEvent = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";

        playButton = findViewById(R.id.iv_play);
        QfqFunctionUtil.setClickEvent(playButton, () -> {
            onPlayButtonClick();
        });
        // The block and player views must exist before the network callbacks that reference them
        // run.
        initBlockView();
        initPlayerView();
        loadCompilationInfo(dramaId);
        setupRedPacket();
        //点击关注/取消追剧
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> {
            onFollowClick();
        });
    }

    /**
     * When the SDK is disabled, redPacketView stays null, hence the null checks wherever it is
     * used.
     */
    private void setupRedPacket() {
        if (!ServiceLocator.getSdkInfo().isEnabled()) {
            return;
        }
        redPacketView = findViewById(R.id.view_round_red_packet);
        redPacketView.setOnRoundInfoChanged(activityRef.get());
    }

    /**
     * Everything else on the screen depends on this request; a null body or an error closes the
     * activity.
     */
    private void loadCompilationInfo(String dramaId) {
        ApiRequest.get("https://api.service.example/cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", dramaId)
                .setModelKey("data")
                .setStatusKey("code")
                .execute(new ApiRequest.ResponseCallback<DramaItem>(DramaItem.class) {
                    @Override
                    public void onSuccess(DramaItem data) {
                        super.onSuccess(data);
                        if (data == null) {
                            showOpenErrorAndFinish();
                            return;
                        }
                        compilationInfo = data;
                        initFollowRecord();
                        // The server's binge-watch flag on the first returned card overrides the
                        // local record's flag.
                        DramaManager.getInstance().fetchCompilationsByIds(compilationInfo.compilationId, dramaItems -> {
                            onCompilationLoaded(dramaItems);
                        });
                    }

                    private void onCompilationLoaded(List<DramaCard> dramaItems) {
                        // With an empty result, the flags of the stored or newly created record
                        // are kept.
                        if (CollectionUtils.isNotEmpty(dramaItems)) {
                            DramaCard dramaCard = dramaItems.get(0);
                            followRecord.setFlags(dramaCard.isBingeWatch ? 1 : 0);
                        }

                        updateFollowButton();
                        // The config request runs independently, and loadDramaList is started
                        // right after it without waiting for it.
                        DramaTaskManager.getInstance().fetchFreeVideoControl((JSONObject jsonObject) -> {
                            applyBlockConfig(jsonObject);
                        });
                        loadDramaList();
                    }

                    private void applyBlockConfig(JSONObject jsonObject) {
                        // These defaults apply when the config is null or a key is absent: 5 free,
                        // 2 locked, ad type 1.
                        int freeVideoCount = 5;
                        int lockVideoCount = 2;
                        int lockVideoAdType = 1;

                        if (jsonObject != null) {
                            freeVideoCount = jsonObject.optInt("freeVideo", 5);
                            lockVideoCount = jsonObject.optInt("lockVideo", 2);
                            lockVideoAdType = jsonObject.optInt("unlockvideo_adtype", 1);
                        }

                        // Existing unlock records for this compilation are passed newest sequence
                        // first so the block view can work out which episodes are unlocked.
                        blockView.setBlockInfo(compilationInfo, freeVideoCount, lockVideoCount, lockVideoAdType,
                                DatabaseMigrator.getInstance().getDaoSession().getDramaUnlockRecordDao()
                                        .queryBuilder()
                                        .where(DramaUnlockRecordDao.Properties.dramaId.eq(compilationInfo.compilationId))
                                        .orderDesc(DramaUnlockRecordDao.Properties.sequence)
                                        .list());

                        // The unlock-count statistic is sent only when the launcher supplied a
                        // "from" path.
                        String from = getIntent() != null ? getIntent().getStringExtra("from") : null;
                        if (!TextUtils.isEmpty(from)) {
                            QfqStatistics.create("drama_statistics")
                                    .params("unlockingtimes", blockView.getUnlockIndexList().size())
                                    .params("path", from).send();
                        }

                        // Plays a video ad of the configured type whenever the config is applied.
                        AdManager2.getInstance().showVideo((Activity) activityRef.get(), lockVideoAdType);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showOpenErrorAndFinish();
                    }
                });
    }

    /**
     * Requests page 1 with page size 0 for this compilation and replaces the episode list
     * wholesale.
     */
    private void loadDramaList() {
        ApiRequest.get("https://api.service.example/cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", compilationInfo.compilationId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKey("data")
                .setStatusKey("code")
                .execute(new ApiRequest.ResponseCallback<DramaListResponse>(DramaListResponse.class) {
                    @Override
                    public void onSuccess(DramaListResponse data) {
                        super.onSuccess(data);
                        // An empty episode list is treated the same as a failed request.
                        if (data == null || data.dramas == null || data.dramas.isEmpty()) {
                            showOpenErrorAndFinish();
                            return;
                        }
                        dramaList = data.dramas;
                        List<String> dramaNames = new ArrayList<>();
                        for (Drama drama : dramaList) {
                            dramaNames.add(drama.label);
                        }
                        // Labels are added in list order, so player positions match dramaList
                        // indices, which the adapter and block view also use.
                        playerView.setPlayList(dramaNames);
                        // currentIndex here comes from initFollowRecord, either the requested
                        // episode or the saved one.
                        playerView.setCurrent(currentIndex);
                        // The selection strip is built only now because its markers need
                        // dramaList.
                        initSelectionView();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showOpenErrorAndFinish();
                    }
                });
    }

    private void showOpenErrorAndFinish() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    private void initSelectionView() {
        selectionText = findViewById(R.id.tv_drama_selection);
        selectionView = findViewById(R.id.view_drama_list_selection);
        List<Marker> markers = new ArrayList<>();
        for (int i = 0; i < dramaList.size(); i++) {
            // Markers are numbered from 1, so index 0 becomes episode 1, carrying whether it is
            // unlocked and its cover.
            markers.add(new Marker(i + 1, !blockView.isLocked(i), dramaList.get(i).coverUrl));
        }
        selectionView.setData(markers, blockView.getUnlockIndexList());
        selectionView.setonChangeDramaSetListener(episode -> {
            selectEpisode(episode);
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> {
            openSelectionDialog();
        });
    }

    /**
     * Converts the one-based episode from the selection list to a player position, for example
     * episode 4 becomes position 3.
     */
    private void selectEpisode(int episode) {
        playerView.setCurrent(episode - 1);
    }

    private void openSelectionDialog() {
        // Opens the panel on the current episode using its one-based number.
        selectionView.showDramaSetPanel(dramaList.get(currentIndex).title, currentIndex + 1);
    }

    private void initPlayerView() {
        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        // Reports zero items until dramaList is loaded, so the player shows nothing before the
        // episode request succeeds.
        playerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return dramaList == null ? 0 : dramaList.size();
            }

            @NonNull
            @NonNullAnnotation
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation RecyclerView.ViewHolder holder, int position) {
                QfqImageUtil.load((ImageView) findItemView(holder, R.id.iv_bg), dramaList.get(position).coverUrl);
            }

            private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }

        }, new ItemActionListener() {

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, PlayerItem playerItem, Bundle payloads) {

            }

            @Override
            public void onAction(RecyclerView.ViewHolder holder, PlayerItem playerItem, int what, Bundle obj) {
                // Only action code 2004 is handled; the rest of the callback is ignored.
                if (what == 2004) {
                    ImageView ivCover = holder != null && holder.itemView != null ? (ImageView) holder.itemView.findViewById(R.id.iv_bg) : null;
                    // On a locked episode the player is paused and the cover is shown over the
                    // video until it is unlocked.
                    if (blockView.isLocked(currentIndex)) {
                        playerView.pause();
                        if (ivCover !=null && ivCover.getVisibility() == View.GONE) {
                            ivCover.setVisibility(View.VISIBLE);
                        }
                        return;
                    } else {
                        if (ivCover !=null && ivCover.getVisibility() == View.VISIBLE) {
                            ivCover.setVisibility(View.GONE);
                        }
                    }

                    // Keeps playback stopped if the activity is paused when this action arrives.
                    if (isPaused) {
                        playerView.pause();
                    }
                    // Paired with the reset in onPageChanged, this sends the statistic and counts
                    // the daily mission once per episode visited.
                    if (!statisticsSent) {
                        statisticsSent = true;
                        QfqStatistics.create(statisticsEvent)
                                .params("dramasId", compilationInfo.compilationId)
                                .params("dramasGather1", currentIndex)
                                .params("dramasName1", compilationInfo.title)
                                .params("dramasType", compilationInfo.getType())
                                .params("dramasSource", SourceConstants.SourceTypeEnum.DRAMA_CDP.getCode())
                                .send();
                        DramaTaskManager.getInstance().addDailyMission();
                    }
                    // Unlike statisticsSent this flag is never reset, so the play count is
                    // reported once per activity instance.
                    if (!followReported) {
                        followReported = true;
                        DramaManager.getInstance().reportPlayCount(String.valueOf(compilationInfo.compilationId));
                    }
                }
            }
        });

        playerView.setPagerListener((holder, position, postId) -> {
            onPageChanged(holder, position, postId);
        });
    }

    /**
     * Ignores page events until the episode list exists, then updates the title, hides the unlock
     * panel and decides whether the new page is locked.
     */
    private void onPageChanged(RecyclerView.ViewHolder holder, int position, int postId) {
        if (dramaList == null || dramaList.isEmpty()) { //保护阶段真正拉取到数据
            return;
        }
        // Resetting the flag here means revisiting an episode sends the statistic again.
        statisticsSent = false;   // 分集切换时重置统计标记，下次播放事件时再发出统计
        currentIndex = position;
        blockView.hide();
        // For example, title "X" at index 2 shows as episode 3 of "X".
        selectionText.setText(String.format("合集·《%s》第%d集", compilationInfo.title, currentIndex + 1));
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }
        // A locked page shows the red packet and the unlock panel; the panel's callback plays the
        // episode once it is unlocked.
        if (blockView.isLocked(position)) {
            if (redPacketView != null) {
                redPacketView.show();
            }
            blockView.show(activityRef.get(), dramaList.get(position), () -> {
                playEpisode(position);
            });
        } else {
            progressIndex = position;    // 解锁的分集采用即时操作，锁定的分集记录操作是在解锁之后进行的
        }
    }

    /**
     * Flag 1 means followed, so a click unfollows after a possible confirmation; otherwise it
     * follows directly.
     */
    private void onFollowClick() {
        if (followRecord == null) {
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        if (followRecord.getFlags() == 1) {
            showCancelFollowDialog();
        } else {
            requestFollow(true);
        }
    }

    private void showCancelFollowDialog() {
        // decodeInt returns 0 when the key is absent, so the tips dialog is skipped only after it
        // has been shown once.
        int hasShow = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog");
        if (hasShow == 1) {
            requestFollow(false);
            return;
        }
        Dialog dialog = new BaseDialog(activityRef.get()) {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void setupViews() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> {
                    closeDialog();
                });
                // The shown flag is stored when the dialog's views are set up, so later unfollows
                // go straight to the request.
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            @Override
            public void onCancel() {
                // The unfollow request is sent from onCancel; the close button only calls dismiss.
                requestFollow(false);
            }

            @Override
            public void onDismiss() {

            }

            private void closeDialog() {
                dismiss();
            }
        };
        // Back presses and outside touches do not close the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void requestFollow(boolean follow) {
        DramaManager.getInstance().requestBingeWatch(compilationInfo.compilationId, follow, success -> {
            onFollowResult(follow, success);
        });
    }

    /**
     * A failed request leaves the local flag, the button and the stored record unchanged.
     */
    private void onFollowResult(boolean follow, Boolean success) {
        if (!success) {
            ToastHelper.showToast("操作失败");
            return;
        }
        if (follow) {
            ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
        } else {
            ToastHelper.showToast("已取消追剧");
        }
        // The local flag changes only after the server confirms, then it is persisted, the button
        // is redrawn and other screens are notified.
        followRecord.setFlags(follow ? 1 : 0);

        QfqStatistics.create("navigation_function")
                .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                .send();

        saveFollowRecord();
        updateFollowButton();
        //发送追剧成功事件
        EventBus.getInstance().post(new BingeWatchEvent(
                SourceConstants.SourceTypeEnum.DRAMA_CDP.getType(), compilationInfo.compilationId, follow
        ));
    }

    /**
     * Wires the unlock panel: cancelling leaves the episode locked behind the play button, and a
     * batch unlock refreshes the selection strip.
     */
    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        blockView.setOnBlockResultListener(new DramaBlockView.BlockResultListener() {
            @Override
            public void cancel() {
                // The locked episode stays paused; the play button reopens the panel through
                // onPlayButtonClick.
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
            }

            @Override
            public void onUnlock(boolean batchUnlock,int from,int to) {
                // Only batch unlocks update the selection strip here; single unlocks are handled
                // through the callback passed in onPageChanged.
                if (batchUnlock) {
                    selectionView.markRangeWatched(from,to);
                }
            }
        });
    }

    /**
     * The start episode is the requested one if given, else the saved one, else 0; for example,
     * initialIndex 0 with saved height 4 gives currentIndex 4.
     */
    private void initFollowRecord() {
        followRecord = DramaRepository.getInstance().findRecord(compilationInfo.compilationId);
        currentIndex = initialIndex > 0 ? initialIndex - 1 : (followRecord != null ? followRecord.getHeight() :0);
        progressIndex = currentIndex;
        // A new record is created but not saved until saveFollowRecord runs.
        if (followRecord == null) {
            // 如果找不到就新建
            followRecord = new TaskSummary();
            followRecord.setName(compilationInfo.compilationId);
            followRecord.setSource(compilationInfo.title);
            followRecord.setPath(compilationInfo.path);
            followRecord.setMime(compilationInfo.mime);
            followRecord.setPriority(compilationInfo.priority);
            followRecord.setWidth(compilationInfo.width);
            followRecord.setHeight(currentIndex);   // 当前播放集数保存在 height 字段
        }
    }

    /**
     * The size field holds the save time, and insertOrReplace lets the same record be written on
     * every pause.
     */
    private void saveFollowRecord() {
        if (followRecord != null) {
            followRecord.setHeight(progressIndex);
            followRecord.setSize(System.currentTimeMillis());
            DatabaseMigrator.getInstance().getDaoSession().getTaskSummaryDao().insertOrReplace(followRecord);
        }
    }

    private void updateFollowButton() {
        TextView followButton = findViewById(R.id.tv_follow);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), followRecord.getFlags() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // natural size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followButton.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Reopens the unlock panel after the user cancelled it.
     */
    private void onPlayButtonClick() {
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    /**
     * Invoked by the unlock panel once the episode is unlocked, so progress now counts it and
     * playback resumes.
     */
    private void playEpisode(int index) {
        progressIndex = index;
        playerView.resume();
        if (redPacketView != null) {
            redPacketView.stop();
        }
    }
}
