/*
 * Shows one drama through the tube SDK inside the shared detail screen. requestData builds paging
 * parameters from the free and unlock counts and the user, loads a tube page and requests this
 * drama id; the first tube returned becomes channelData and bindChannel is called. loadContent
 * then puts the SDK's content fragment into the container and attaches the listeners. The
 * listeners turn the SDK's 1-based episode numbers into 0-based indices, ask blockView whether an
 * episode is locked, and pass unlocks through requestUnlock back to the SDK's reward callback.
 */
package app.drama.detail2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.banner.DramaBlockView;
import app.drama.source.SourceType;

import app.checkin.WalletRepository;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.history.ConfigRecord;

import java.util.ArrayList;
import java.util.List;

import app.legacy.Marker;

import tube.TubePageListener;
import tube.TubeVideoListener;

import app.record.DramaRecordStore;

import app.util.ScreenUtil;

public class DramaDetailActivity extends BaseDramaDetailActivity {
    private final String tag = "KSTubePage";
    /**
     * Despite its name, holds the needsUnlock result for the episode whose playback last started;
     * after a successful reward it decides whether the unlocked episode becomes current.
     */
    private boolean adUnlocked;
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;
    private KsContentPage contentPage;
    /**
     * Null until requestTube succeeds; refreshEpisodes, updateConfigRecord, loadContent and the
     * listeners read it without a null check, so they rely on that success.
     */
    private KSTubeChannelData channelData;

    /**
     * Puts the drama id and its origin into the launch extras under the keys drama_id and from.
     */
    public static void startDetail(String id, String from) {
        Bundle args = new Bundle();
        args.putString("drama_id", id);
        args.putString("from", from);
        ActivityUtils.startActivity(args, DramaDetailActivity.class);
    }

    /**
     * Called from loadContent only after the fragment is attached, so listeners are never set when
     * loading fails.
     */
    private void setupPageListeners() {
        this.tubePage.setPageListener(new TubePageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);
                onEpisodeView(channelData.getTubeName(), contentItem.tubeData.getEpisodeNumber());
            }
        });
        this.tubePage.setVideoListener(new TubeVideoListener(DramaRecordStore.getInstance().getContext()) {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                super.onVideoPlayStart(contentItem);
                // Episode numbers from the SDK are 1-based, local indices are 0-based
                adUnlocked = blockView.needsUnlock(contentItem.tubeData.getEpisodeNumber() - 1);
                // A locked episode is not made current here; it becomes current only after the
                // unlock flow in showAdIfNeeded succeeds.
                if (!adUnlocked) {
                    onEpisodeChosen(contentItem.tubeData.getEpisodeNumber() - 1);
                }
            }
        });
        this.tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                // Tells the SDK to block an episode whose 0-based index still needs unlocking,
                // e.g. episode 5 checks index 4.
                return blockView.needsUnlock(contentItem.tubeData.getEpisodeNumber() - 1);
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData channelData) {
                String tag = "onTubeChannelClick: " + channelData;
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                String tag = "showAdIfNeeded: " + contentItem;
                int localIndex = contentItem.tubeData.getEpisodeNumber() - 1;
                // Each outcome answers the SDK's reward callback: success calls onRewardArrived,
                // while a failed or cancelled unlock calls onRewardFail(0).
                requestUnlock(localIndex, new DramaBlockView.UnlockListener() {
                    @Override
                    public void onUnlocked(boolean isUnlocked, int unlockSerialNo, int unlockVersion) {
                        if (isUnlocked) {
                            rewardCallback.onRewardArrived();
                            // Only when the last started episode had been locked is the unlocked
                            // index made current now, because onVideoPlayStart skipped
                            // onEpisodeChosen for it.
                            if (adUnlocked) {
                                onEpisodeChosen(localIndex);
                            }
                        } else {
                            rewardCallback.onRewardFail(0);
                        }
                    }

                    @Override
                    public void cancel() {
                        rewardCallback.onRewardFail(0);
                    }
                });
            }
        });
    }

    /**
     * Sets the 0-based index as both current and selected and clears the loaded flag before
     * resetEpisodeState and refreshUi run, then re-titles from channelData.
     */
    private void onEpisodeChosen(int index) {
        episodeLoaded = false;
        currentEpisode = index;
        selectedEpisode = index;
        resetEpisodeState();
        setTitles(channelData.getTubeName(), channelData.getSecondChannelName());
        refreshUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tubePage stays null when loading never produced a page, so it is checked before destroy.
        if (tubePage != null) tubePage.destroy();
    }

    @Override
    public void playPage(int index) {
        // Forwards the index to the SDK page unchanged.
        tubePage.playSelectPage(index);
    }

    @Override
    public void requestData() {
        KsScene tubeScene = new KsScene.Builder(DramaRecordStore.getInstance().getContext()).build();
        // The SDK's own unlock tip dialog, automatic opening of the play page and tube panel entry
        // are all turned off, so this screen drives unlocking and playback.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeEpisodeCount)
                .setUnlockEpisodeCount(unlockEpisodeCount)
                .setShowTitleBar(false)
                .setUserId(WalletRepository.getInstance().getUserInfo().userId)
                .setUserName(WalletRepository.getInstance().getUserInfo().userName)
                .setDisableUnLockTipDialog(true)
                .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(true);
        tubePage = DramaRecordStore.getInstance().loadTubePage(tubeScene, tubeParam);
        // With no page, the error state is shown and no request is sent.
        if (tubePage == null) {
            showError();
            return;
        }
        // Requests only this drama id; an SDK error or an empty tube list both end in the error
        // state.
        tubePage.requestTube(CollectionUtils.newArrayList(dramaId), new KSTubeLoadListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                String errorTag = "requestTube onError code:" + errorCode + ", msg:" + errorMsg;
                showError();
            }

            @Override
            public void onSuccess(KSTubeResult result) {
                String successTag = "requestTube onSuccess:" + result;
                if (CollectionUtils.isNotEmpty(result.tubeList)) {
                    // Only the first tube is kept, even if several come back.
                    channelData = result.tubeList.get(0);
                    bindChannel();
                } else {
                    showError();
                }
            }
        });
    }

    @Override
    public boolean allowsBack() {
        // If the content page handles back itself, the activity stays open; otherwise the base
        // rule decides.
        if (contentPage != null && contentPage.onBackPressed()) {
            return false;
        }
        return super.allowsBack();
    }

    @Override
    public void refreshEpisodes() {
        List<Marker> episodeMarkers = new ArrayList<>();
        // One marker per episode up to the last episode number, numbered from 1 and open when its
        // index is not locked; with 3 episodes and index 2 locked, markers 1 and 2 are open and 3
        // is locked.
        int episodeCount = channelData.getLastEpisodeNum();
        for (int i = 0; i < episodeCount; i++) {
            episodeMarkers.add(new Marker(i + 1, !blockView.needsUnlock(i), channelData.getCoverUrl()));
        }
        episodeAdapter.setData(episodeMarkers, blockView.getUnlockIndexList());
    }

    @Override
    public void updateConfigRecord() {
        // Created once with the tube id as its label; later calls only refresh the other fields
        // from channelData.
        if (configRecord == null) {
            configRecord = new ConfigRecord();
            configRecord.setLabel(String.valueOf(channelData.getTubeId()));
        }
        configRecord.setTitle(channelData.getTubeName());
        configRecord.setRegion(channelData.getCoverUrl());
        // Fields map by position: total episode count goes into mode, second channel name into
        // apiKey, play count into timeout.
        configRecord.setMode(channelData.getTotalEpisodeCount());
        configRecord.setApiKey(channelData.getSecondChannelName());
        configRecord.setTimeout(channelData.getPlayCount());
    }

    @Override
    public SourceType.SourceTypeEnum getSourceType() {
        return SourceType.SourceTypeEnum.DRAMA_KS;
    }

    @Override
    public void loadContent() {
        // The watched episode number must be set on channelData before the content page is built
        // from it.
        channelData.setWatchEpisodeNum(getWatchEpisodeNum());
        contentPage = tubePage.loadTubeContentPage(channelData);
        Fragment fragment = contentPage == null ? null : contentPage.getFragment();
        if (fragment == null) {
            showError();
            return;
        }
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the risk of losing the transaction on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        setupPageListeners();
        setupToolbar();
        ImageView ivSearch = findViewById(com.drama.heartwarming.R.id.iv_search);
        if (ivSearch != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivSearch.getLayoutParams();
            // Adds the screen's top inset to the search icon's top margin, keeping the other
            // margins.
            params.setMargins(params.leftMargin, params.topMargin + ScreenUtil.getTopInset(activityRef.get()), params.rightMargin, params.bottomMargin);
        }
    }

    @Override
    public boolean shouldAdjustPadding() {
        // Returns false so the base class does not adjust padding for this screen.
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.drama.heartwarming.R.layout.activity_drama_detail_4_ks;
    }
}
