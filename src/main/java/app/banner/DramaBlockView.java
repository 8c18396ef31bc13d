/*
 * Drives a lock overlay on a drama episode that offers three ways out: watching an ad, a recharge
 * offer, or, in the membership layout, a membership purchase. setBlockInfo must run before
 * needsUnlock or show, because it sets the lock start, the batch size and the ad episode number,
 * and loads the already-unlocked episode indexes from the unlock-record query. needsUnlock checks
 * an episode against that state. show binds the buttons. A successful ad result stores batchSize
 * consecutive indexes, hides the view and reports the range to the UnlockListener, while an MMKV
 * string counts ad results per day.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.heartwarming.R;
import com.tencent.mmkv.MMKV;

import app.vip.freead.LimitedFreeAdActivity;
import app.member.drama.MembershipPackageActivity;
import app.dao.misc.DramaUnlockRecordDao;
import app.membership.model.MembershipOption;
import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import lib.common.ui.widget.image.CoverImageView;

import app.history.StatsRecord;
import app.history.ConfigRecord;

import app.util.ResultCallback2;
import app.util.NetworkRequestBuilder;

import app.config3.ServiceLocator;
import app.config3.RequestService;



import app.ads.video.AdManager2;

import app.drama3.DramaManager;
import app.drama3.MemberInfoStore;

import app.store.DatabaseMigrator;

import app.subscription.SubscriptionOptions;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaBlockView extends FrameLayout {
    /**
     * cancel fires when the user leaves through the recharge or membership button; onUnlocked gets
     * a start index and an exclusive end index, or 0 and 0 on failure or when refresh finds
     * nothing to unlock.
     */
    public interface UnlockListener {
        void cancel();

        void onUnlocked(boolean success, int startIndex, int endIndex);
    }

    private String dramaId;
    private String dramaName;
    private String dramaType;
    /**
     * Filled from getSampleRate and used as the source id for SourceTypes.fromId, the record query
     * and each stored record's rank.
     */
    private int sourceId;
    /**
     * Passed to the ad manager both for the ad type name and for showing the unlock video; -1
     * skips the daily ad counter.
     */
    private int episodeNo;
    /**
     * Episodes at or above this index are locked unless listed in unlockedIndexes.
     */
    private int lockStartIndex;
    /**
     * Number of consecutive episodes one successful ad unlocks, starting at the episode it was
     * shown for.
     */
    private int batchSize;
    /**
     * Episode passed to the latest show call, rechecked by refresh.
     */
    private int blockIndex;
    /**
     * Fixed at construction; picks the layout, enables the membership button and adds the expiry
     * check in needsUnlock.
     */
    private boolean isMembership;
    /**
     * Holds no duplicates: both loading from the database and persistUnlocks check contains before
     * adding.
     */
    private List<Integer> unlockedIndexes;
    private UnlockListener callback;

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.unlockedIndexes = new ArrayList<>();
        // Reads the flag from the imported app.drama3 DramaManager, while the withdraw check below
        // uses the separate app.drama DramaManager.
        this.isMembership = DramaManager.getInstance().isDramaHomeEnabled();
        int layoutId = isMembership
                ? R.layout.view_drama_block_4_membership
                : R.layout.view_drama_block;
        inflate(context, layoutId, this);
        ImageView ivDesc = findViewById(R.id.iv_desc);
        if (ivDesc != null) {
            app.drama.DramaManager.getInstance().isWithdrawShow(enabled -> {
                ivDesc.setVisibility(enabled ? VISIBLE : GONE);
            });
        }
    }

    /**
     * Returns the live list, so changes made by a caller also change what needsUnlock reports.
     */
    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    public void setBlockInfo(ConfigRecord dramaInfo, int episode, int startIndex, int count) {
        this.dramaId = dramaInfo.getLabel();
        this.dramaName = dramaInfo.getTitle();
        this.dramaType = dramaInfo.getApiKey();
        this.sourceId = dramaInfo.getSampleRate();
        this.episodeNo = episode;
        this.lockStartIndex = startIndex;
        this.batchSize = count;
        TextView tvInfo = findViewById(R.id.tv_info);
        // Depends on episodeNo, so it must be assigned before this call.
        String adTypeName = AdManager2.getInstance().getAdTypeName(episodeNo);
        if (tvInfo != null) {
            tvInfo.setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", adTypeName, count));
        }
        if (!isMembership) {
            // Only the plain layout relabels the positive button; the membership layout keeps its
            // own text.
            TextView btnPositive = findViewById(cn.widget.sdk.R.id.btn_positive);
            btnPositive.setText(String.format("观看%s", adTypeName));
        }
        CoverImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        if (ivImage != null) {
            QfqImageUtil.load(ivImage, dramaInfo.getRegion());
        }
        QueryBuilder<StatsRecord> qb = DramaManager.getInstance().buildRecordQuery(SourceTypes.fromId(sourceId));
        List<StatsRecord> records = qb
                .where(DramaUnlockRecordDao.Properties.dramaId.eq(dramaId))
                .orderDesc(DramaUnlockRecordDao.Properties.sequence)
                .list();
        // Each record's score is an unlocked episode index. Records are appended to the existing
        // list, so calling this again never drops earlier entries.
        if (null != records && records.size() > 0) {
            CollectionUtils.forAllDo(records, (index, item) -> {
                if (!unlockedIndexes.contains(item.getScore())) {
                    unlockedIndexes.add(item.getScore());
                }
            });
        }
    }

    public void hide() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    public boolean needsUnlock(int episode) {
        // Verify mode turns locking off entirely.
        if (DramaManager.getInstance().isVerifyDramaEnabled()) {
            return false;
        }
        if (isMembership && MemberInfoStore.getInstance().isExpired()) {
            return false;
        }
        // The first-lock flag locks every episode. Otherwise, with lockStartIndex 5 and unlocked
        // {5, 6}, episodes 4, 5 and 6 are open and 7 is locked.
        return (DramaManager.getInstance().isFirstDramaLock()) || (episode >= lockStartIndex && !unlockedIndexes.contains((Integer) episode));
    }

    /**
     * Rebinds all button handlers on each call and stores episode and callback for refresh.
     */
    public void show(Activity activity, int episode, UnlockListener callback) {
        this.blockIndex = episode;
        this.callback = callback;
        setVisibility(View.VISIBLE);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            requestRecharge(callback);
        });
        if (isMembership) {
            // Cancels the block first, then opens the membership package screen.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_membership), () -> {
                if (callback != null) {
                    callback.cancel();
                }
                activity.startActivity(new Intent(activity, MembershipPackageActivity.class));
            });
        }
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            watchAd(activity, episode, callback);
        });
    }

    /**
     * For re-checking after state changes elsewhere. If nothing is locked it reports success with
     * range 0 to 0 but neither stores records nor hides the view.
     */
    public void refresh() {
        if (needsUnlock(blockIndex)) {
            setVisibility(View.VISIBLE);
        } else if (callback != null) {
            callback.onUnlocked(true, 0, 0);
        }
    }

    /**
     * The listener is cancelled before the request, even when the count check skips the request.
     */
    private void requestRecharge(final UnlockListener listener) {
        if (listener != null) {
            listener.cancel();
        }
        if (ServiceLocator.getSdkInfo().getCount() > 0) {
            NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/recharge-index")
                    .addParam("optionType", 1)
                    .execute(new RequestService.RequestCallback<SubscriptionOptions>() {
                        @Override
                        public Class<SubscriptionOptions> getClazz() {
                            return SubscriptionOptions.class;
                        }

                        @Override
                        public void onSuccess(SubscriptionOptions result) {
                            if (null != result && CollectionUtils.isNotEmpty(result.options)) {
                                // Only the first option with optionType 1 is launched; if none
                                // matches, nothing is shown.
                                MembershipOption chargeItem = CollectionUtils.find(result.options, option -> option.optionType == 1);
                                if (chargeItem != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("chargeItem", chargeItem);
                                    ActivityUtils.startActivity(bundle, LimitedFreeAdActivity.class);
                                }
                            }
                        }
                    });
        }
    }

    private void watchAd(Activity activity, int episode, UnlockListener callback) {
        // The ad is keyed by episodeNo from setBlockInfo, while the episode from show is passed
        // through to the result handler.
        AdManager2.getInstance().showUnlockVideo(activity, episodeNo, (result, err) -> {
            onAdResult(episode, callback, result, err);
        });
    }

    private void onAdResult(int episode, UnlockListener callback, boolean result, String err) {
        // The daily counter below increases for every ad result, whether the ad counted or not.
        if (episodeNo != -1) {
            // Counter is stored as "<yyyy-MM-dd>_<count>"
            int currentCount = 0;
            // A missing value, one from an earlier day, or a count part that is not digits, counts
            // as 0. So "<today>_3" becomes "<today>_4", and any other value becomes "<today>_1".
            String date = ResultCallback2.formatDate(new Date(), "yyyy-MM-dd");
            String todayAd2BlockCnt = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
            if (!TextUtils.isEmpty(todayAd2BlockCnt)) {
                String[] contents = todayAd2BlockCnt.split("_");
                if (contents.length > 1 && date.equals(contents[0]) && !TextUtils.isEmpty(contents[1]) && TextUtils.isDigitsOnly(contents[1].trim())) {
                    currentCount = Integer.valueOf(contents[1]);
                }
            }
            MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", date + "_" + (currentCount + 1));
        }
        finishUnlock(result, episode, callback);
    }

    private void finishUnlock(boolean result, int episode, UnlockListener callback) {
        // On success, storage comes before hide, and the first-lock flag is cleared so needsUnlock
        // falls back to the range check.
        if (result) {
            persistUnlocks(episode);
            hide();
            app.drama.DramaManager.getInstance().addDailyMissionTwo();
            if(DramaManager.getInstance().isFirstDramaLock()) {
                DramaManager.getInstance().setFirstDramaLock(false);
            }
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (callback != null) {
            // With episode 7 and batchSize 3 the listener gets 7 and 10, matching the stored
            // indexes 7, 8 and 9.
            callback.onUnlocked(result, result ? episode : 0, result ? episode + batchSize : 0);
        }
    }

    /**
     * Adds episode through episode + batchSize - 1 to the list and to the unlock-record table,
     * then sends one statistics event listing the whole range.
     */
    private void persistUnlocks(int episode) {
        AbstractDao recordDao = DatabaseMigrator.getInstance().getDaoSession().getDramaUnlockRecordDao();
        String unlockIndexes = "";
        for (int rangeIdx = 0; rangeIdx < batchSize; rangeIdx++) {
            int targetIndex = rangeIdx + episode;
            // Builds ",7,8,9" for the example above; substring(1) later drops the leading comma.
            unlockIndexes += "," + targetIndex;
            // Only indexes that are not yet unlocked get a record: label is the drama id, score
            // the index, rank the source id.
            if (!unlockedIndexes.contains(targetIndex)) {
                unlockedIndexes.add(targetIndex);
                StatsRecord item = new StatsRecord();
                item.setLabel(dramaId);
                item.setScore(targetIndex);
                item.setRank(sourceId);
                recordDao.insertOrReplace(item);
            }
        }
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaId)
                .params("dramasGather2", unlockIndexes.substring(1))
                .params("dramasName1", dramaName)
                .params("dramasType", dramaType)
                .params("dramasSource", SourceTypes.fromId(sourceId).getCode())
                .send();
    }
}
