/*
 * Shows a lock overlay on a drama episode and unlocks a run of episodes after a rewarded video
 * succeeds. setBlockInfo must run first: it stores the drama, the open index, the run length and
 * the reward type, and seeds the unlocked list from saved records. show makes the overlay visible
 * and wires the positive button to AdManager2. The ad result flows through onRewardResult into
 * handleRewardResult, which saves the new episodes, hides the view, notifies the player callback
 * and reports to the BlockResultListener. isEpisodeLocked reads the same index and list.
 */
package app.drama.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.drama.heartwarming.R;

import app.drama.source.DramaConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.legacy.Snapshot;

import app.store.DatabaseMigrator;

import app.drama.DramaManager;

import app.ads.video.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaBlockView extends FrameLayout {
    private DPDrama drama;
    private int rewardType;
    private int unlockIndex;
    /**
     * How many consecutive episodes one successful reward unlocks.
     */
    private int unlockCount;

    /**
     * Episode indexes unlocked so far, seeded from saved records and grown by
     * persistUnlockRecords; it is created once and only cleared, so a list taken from
     * getUnlockIndexList keeps seeing current contents.
     */
    private List<Integer> unlockIndexList;
    private BlockResultListener resultListener;

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackPoint("ncbksjroi");
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackPoint("wdgwchgxko");

        unlockIndexList = new ArrayList<>();
        trackPoint("vpckg");
        inflate(context, R.layout.view_drama_block, this);
        // The negative button only forwards to the listener's cancel; it does not hide the overlay
        // itself.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::notifyCancel);
        trackPoint("piccuyuhw");
    }

    private void notifyCancel() {
        if (resultListener != null) {
            resultListener.cancel();
        }
    }

    private void onRewardResult(int unlockIndex, IDPDramaListener.Callback callback, boolean success, String msg) {
        handleRewardResult(success, unlockIndex, callback);
    }

    private boolean isUnknownRewardType() {
        return rewardType == -1;
    }

    private boolean isFullScreenRewardType() {
        return rewardType == 2;
    }

    /**
     * On success the range is saved before the player callback runs, so the list already holds the
     * new episodes by then. With unlockIndex 5 and unlockCount 3 the listener receives (true, 5,
     * 8), the end one past the last saved index 7; a failure gives (false, 0, 0).
     */
    private void handleRewardResult(boolean success, int unlockIndex, IDPDramaListener.Callback callback) {
        if (success) {
            trackPoint("vxy");
            // 存储解锁集数
            persistUnlockRecords(unlockIndex);
            hide();

            callback.onDramaRewardArrived();
            trackPoint("apoa");
            DramaManager.getInstance().addDailyMissionTwo();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (resultListener != null) {
            resultListener.onResult(success, success ? unlockIndex : 0, success ? unlockIndex + unlockCount : 0);
        }

        trackPoint("fdv");
    }

    private void showRewardAd(Activity activity, int unlockIndex, IDPDramaListener.Callback callback) {
        AdManager2.getInstance().showUnlockVideo(activity, rewardType, (success, msg) -> onRewardResult(unlockIndex, callback, success, msg));
    }

    /**
     * Run by CollectionUtils.forAllDo for each saved record; the record's retries value holds the
     * episode index, as persistUnlockRecords writes it, and duplicates are dropped.
     */
    private void addUnlockIndex(int index, Snapshot snapshot) {
        if (!unlockIndexList.contains(snapshot.getRetries())) {
            trackPoint("umhvssnxxn");
            unlockIndexList.add(snapshot.getRetries());
        }
    }

    /**
     * Writes one Snapshot per newly unlocked episode, with createdAt holding the drama id and
     * retries the episode index, then sends one statistics event. Starting at 5 with unlockCount 3
     * it visits 5, 6 and 7; any already in the list skip the database but stay in the event string
     * "5,6,7". unlockCount must be at least 1, since substring(1) on an empty builder throws.
     */
    private void persistUnlockRecords(int startIndex) {
        // 存储该剧已解锁的集数
        AbstractDao<Snapshot, ?> dao = DatabaseMigrator.getInstance().getDaoSession().getSnapshotDao();
        // 批量新增
        StringBuilder batchUnlockIndexes = new StringBuilder();
        trackPoint("uynnghfsmu");
        for (int i = 0; i < unlockCount; i++) {
            int unlockedIndex = startIndex + i;
            batchUnlockIndexes.append(",").append(unlockedIndex);
            trackPoint("pkrbhylpeg");
            // 如果该集数已在列表中，则不用保存
            if (unlockIndexList.contains(unlockedIndex)) {
                continue;
            }
            unlockIndexList.add(unlockedIndex);
            Snapshot record = new Snapshot();
            trackPoint("ipumlnm");
            record.setCreatedAt(drama.id);
            record.setRetries(unlockedIndex);
            dao.insertOrReplace(record);
        }

        trackPoint("vwkhb");
        QfqStatistics statistics = QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(drama.id))
                .params("dramasGather2", batchUnlockIndexes.substring(1))
                .params("dramasName1", drama.title);
        trackPoint("funrftwqd");
        statistics.params("dramasType", "")
                .params("dramasSource", DramaConstants.SourceTypeEnum.DRAMA_CSJ.getCode())
                .send();
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockIndexList;
    }

    /**
     * Must precede show, because the reward path reads drama. Clearing first keeps records of an
     * earlier drama out of the list; reward type 2 switches the button to the full-screen wording.
     */
    public void setBlockInfo(DPDrama drama, int unlockIndex, int unlockCount, int rewardType, List<Snapshot> unlockedRecord) {
        this.drama = drama;
        trackPoint("drvbwpx");
        this.rewardType = rewardType;
        this.unlockIndex = unlockIndex;
        this.unlockCount = unlockCount;
        unlockIndexList.clear();
        trackPoint("vra");
        ((TextView) findViewById(R.id.tv_info)).setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", unlockCount));
        ((TextView) findViewById(cn.widget.sdk.R.id.btn_positive)).setText(isFullScreenRewardType() ? "观看全屏视频" : "观看激励视频");
        if (null != unlockedRecord && unlockedRecord.size() > 0) {
            CollectionUtils.forAllDo(unlockedRecord, this::addUnlockIndex);
        }

        trackPoint("kksoy");
    }

    public void setOnBlockResultListener(BlockResultListener listener) {
        resultListener = listener;
        trackPoint("yyhmfvy");
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * With unlockIndex 3, episodes up to 3 are open and episode 5 is locked unless 5 is in the
     * unlocked list.
     */
    public boolean isEpisodeLocked(int index) {
        return index > unlockIndex && !unlockIndexList.contains(index);
    }

    /**
     * Each call rebinds the positive button, so a reward applies to the index from the latest
     * call. Being clickable lets the overlay consume taps instead of passing them to views
     * beneath.
     */
    public void show(Activity activity, int index, IDPDramaListener.Callback callback) {
        setVisibility(VISIBLE);
        trackPoint("gxr");
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> showRewardAd(activity, index, callback));
        trackPoint("oln");

    }

    public static double trackPoint(String s) {
        return 0.521949862580681;
    }

    /**
     * onResult gets the start and exclusive end of the unlocked range, or zeros on failure.
     */
    public interface BlockResultListener {
        void onResult(boolean status, int startUnlockIndex, int endUnlockIndex);

        void cancel();
    }
}
