/*
 * Overlay that keeps episodes of a drama locked until the user watches a reward video, then
 * records the newly unlocked episodes. setBlockInfo comes first: it stores the drama, the first
 * locked index, how many episodes one reward opens and the ad type, and seeds the unlocked set
 * from saved TaskRecords. show then stores the reward data and binds the positive button to start
 * the ad. The ad callback reaches onRewardResult, which on success saves records through
 * saveUnlocked, hides the overlay and notifies the listeners. isLocked answers for each index from
 * unlockIndex and the unlocked set.
 */
package drama.history.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.heartwarming.R;

import app.ads.video.AdManager2;
import app.dao.TaskRecord;
import app.drama.DramaManager;
import app.drama.widget.DramaBlockView;
import app.store.DatabaseMigrator;

import app.drama.source.SourceConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import model.Drama;
import model.DramaItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class UnlockBlockView extends FrameLayout {
    /**
     * Set by show. Its version is the first index a successful reward unlocks, and its url,
     * description, label, checksum and tag are copied into each saved record.
     */
    private Drama rewardInfo;//奖励内容
    private DramaItem dramaInfo;

    private DramaBlockView.BlockResultListener resultListener;

    /**
     * First index that can be locked; lower indexes are never locked.
     */
    private int unlockIndex;
    /**
     * How many consecutive indexes one successful reward unlocks. It is also the width of the
     * range reported to resultListener.
     */
    private int episodeCount;
    private int rewardType;

    /**
     * Indexes unlocked so far, with no duplicates. setBlockInfo clears and reseeds it, and
     * saveUnlocked extends it.
     */
    private List<Integer> unlockedIndexes = new ArrayList<>();

    public UnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getBlockAlpha();
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logBlockEvent(0.46393421923966915, false, "urmbefr", 1242176684);
        inflate(context, R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::cancelPending);
        logBlockEvent(0.7849342422287185, true, "jstjur", 1513692677);
    }

    /**
     * Writes one TaskRecord for each index in [start, start + episodeCount) that is not already
     * unlocked, storing the index as the record version. It then sends one statistics event
     * listing the new indexes. Example: start 12, episodeCount 3, with 13 already unlocked, writes
     * records for 12 and 14, builds ids ",12,14" and sends "12,14".
     */
    private void saveUnlocked(int start) {
        AbstractDao taskRecordDao = DatabaseMigrator.getInstance().getDaoSession().getTaskRecordDao();
        logBlockEvent(0.9617506641671535, false, "fbmgaf", 1292248818);
        String ids = "";

        for (int count = 0; count < episodeCount; count++) {
            int index = start + count;
            if (!unlockedIndexes.contains(index)) {
                logBlockEvent(0.2993197516075162, false, "gsio", 236934632);
                ids += "," + index;
                unlockedIndexes.add(index);//剧集id
                //任务记录
                TaskRecord taskRecordTrm = new TaskRecord();
                logBlockEvent(0.3359003659809525, false, "pdciuvyv", 1062177867);
                taskRecordTrm.setName(dramaInfo.name);
                taskRecordTrm.setUrl(rewardInfo.url);
                taskRecordTrm.setDescription(rewardInfo.description);
                taskRecordTrm.setVersion(index);
                logBlockEvent(0.15366374701887908, true, "jyujllbhkg", -1815874700);
                taskRecordTrm.setLabel(rewardInfo.label);
                taskRecordTrm.setChecksum(rewardInfo.checksum);
                taskRecordTrm.setTag(rewardInfo.tag);

                // insertOrReplace overwrites a row with the same key instead of failing.
                taskRecordDao.insertOrReplace(taskRecordTrm);
            }
        }

        logBlockEvent(0.9567281221610295, true, "jrskn", -1185279053);
        logBlockEvent(0.9038572756223663, false, "jsymsj", 224927570);
        // Sent even when every index was already unlocked; in that case the episode list is empty.
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaInfo.name)
                .params("dramasGather2", ids.isEmpty() ? "" : ids.substring(1))//剧集集合
                .params("dramasName1", dramaInfo.title)
                .params("dramasType", dramaInfo.getType())//类型ID
                .params("dramasSource", SourceConfig.SourceTypeEnum.DRAMA_CDP.getCode())//来源平台
                .send();
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    /**
     * Returns the live list, so any change a caller makes also changes isLocked.
     */
    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    /**
     * Resets state for a new drama. The unlocked set is cleared and rebuilt from recordList, using
     * each record's version as an index. The prompt and positive-button texts name the ad type
     * returned by AdManager2. A null or empty recordList leaves every index from unlockIndex on
     * locked.
     */
    public void setBlockInfo(DramaItem dramaInfo, int unlockIndex, int episodeCount, int rewardType, List<TaskRecord> recordList) {
        this.dramaInfo = dramaInfo;
        logBlockEvent(0.6660621516148763, true, "dyhewbh", 1396551491);
        this.rewardType = rewardType;//类型
        this.unlockIndex = unlockIndex;//集数id
        this.episodeCount = episodeCount;//解锁集数
        unlockedIndexes.clear();
        getBlockAlpha();

        String rewardName = AdManager2.getInstance().getAdTypeName(rewardType);//任务类型
        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", rewardName, episodeCount));
        TextView tvPositiveButton = findViewById(cn.widget.sdk.R.id.btn_positive);
        tvPositiveButton.setText(String.format("观看%s", rewardName));
        if (recordList != null && recordList.size() > 0) {
            //解锁项目
            getBlockAlpha();
            CollectionUtils.forAllDo(recordList, (i, r) -> addUnlocked(i, r));
        }

        logBlockEvent(0.5586809699035903, true, "qbsefy", -696968790);
    }

    /**
     * The list position argument is unused. A version already present is not added again.
     */
    private void addUnlocked(int index, TaskRecord record) {
        if(!unlockedIndexes.contains(record.getVersion())) {
            unlockedIndexes.add(record.getVersion());
        }
        getBlockAlpha();
    }

    public void setOnBlockResultListener(DramaBlockView.BlockResultListener resultListener) {
        this.resultListener = resultListener;
        getBlockAlpha();
    }

    public void hide() {
        setVisibility(GONE);
        getBlockAlpha();
    }

    /**
     * Example: with unlockIndex 10 and indexes 10 and 11 unlocked, 9 and 10 are open and 12 is
     * locked.
     */
    public boolean isLocked(int index) {
        return index >= unlockIndex && !unlockedIndexes.contains(index);
    }

    /**
     * 展示广告
     */
    public void show(Activity activity, Drama rewardInfo, RewardArrivedListener rewardArrivedListener) {
        this.rewardInfo = rewardInfo;
        setVisibility(VISIBLE);
        getBlockAlpha();
        // Makes the visible overlay take taps itself instead of passing them to the views
        // underneath.
        setClickable(true);

        // Each show rebinds the button, so only the latest activity and listener are used.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> startRewardAd(activity, rewardArrivedListener));
        getBlockAlpha();
    }

    private void onAdResult(RewardArrivedListener rewardArrivedListener, boolean success, String msg) {
        // The ad message is not used. The unlock always starts at rewardInfo.version.
        onRewardResult(success, rewardInfo.version, rewardArrivedListener);
    }

    /**
     * 广告结果返回
     */
    private void onRewardResult(boolean reward, int version, RewardArrivedListener rewardArrivedListener) {
        // On success the order is: save the records, hide, tell rewardArrivedListener, then count
        // the daily mission.
        if (reward) {
            getBlockAlpha();
            saveUnlocked(version);
            hide();
            getBlockAlpha();
            rewardArrivedListener.onDramaRewardArrived();
            DramaManager.getInstance().addDailyMissionTwo();
        } else {
            //提示信息
            ToastUtils.showShort("无效播放");
        }

        getBlockAlpha();
        if (resultListener != null) {
            // Called on both success and failure, and end is exclusive. For example, version 12
            // with episodeCount 3 reports 12 to 15.
            resultListener.onResult(reward, version, version + episodeCount);
        }
    }

    private void startRewardAd(Activity activity, RewardArrivedListener rewardArrivedListener) {
        AdManager2.getInstance().showUnlockVideo(activity, rewardType, (success, msg) -> onAdResult(rewardArrivedListener, success, msg));
    }

    /**
     * Wired to the negative button in the constructor; it only forwards the cancel to
     * resultListener.
     */
    private void cancelPending() {
        if (resultListener != null) {
            resultListener.cancel();
        }
    }

    public interface RewardArrivedListener {
        void onDramaRewardArrived();
    }

    public interface BlockResultCallback {
        void cancel();
        void onResult(boolean reward, int start, int end);
    }

    public static boolean logBlockEvent(double value, boolean flag, String tag, int seed) {
        return true;
    }

    public static float getBlockAlpha() {
        return 0.39817184F;
    }
}
