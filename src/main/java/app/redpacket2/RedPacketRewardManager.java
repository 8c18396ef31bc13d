/*
 * Runs a looping, round-based red packet progress cycle and tells registered listeners about it. A
 * ValueAnimator counts from 0 to 100 over a configurable interval, and each finished cycle
 * advances currentRound. Round info from the video/index request reaches onRoundInfo, which sets
 * the total and starts the animator. A cycle that leaves the round incomplete requests an award;
 * reaching roundTotal notifies onFinished, shows a feed ad, and later opens a reward dialog
 * activity. The animator is built on the first addListener, and listener pause states gate both
 * animation and dialog display.
 */
package app.redpacket2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import model.ResultCallback;
import model.StringResolver;

import app.util.LazyValue;
import app.util.NetworkRequestBuilder;
import app.util.ToastHelper;

import app.config3.RequestService;
import app.config3.ServiceLocator;

public class RedPacketRewardManager {
    /**
     * Lazily built singleton; the private constructor means getInstance is the only way to obtain
     * the manager.
     */
    private static final LazyValue<RedPacketRewardManager> instanceHolder =
            new LazyValue<RedPacketRewardManager>() {
                @Override
                public RedPacketRewardManager create() {
                    return new RedPacketRewardManager();
                }
            };

    public static RedPacketRewardManager getInstance() {
        return instanceHolder.get();
    }

    private Handler handler;

    private boolean dramaMode;
    /**
     * -1 means no active round; otherwise it counts the animator cycles completed in the current
     * round.
     */
    private int currentRound = -1;
    public int roundTotal;
    private int progress;
    private ValueAnimator progressAnimator;

    /**
     * Set when the reward dialog was due while every listener was paused, so resume can show it
     * later.
     */
    private boolean resumePending;

    /**
     * Consecutive video/index failures; a successful onRoundInfo resets it to zero, which also
     * stops pending retries.
     */
    private int indexFailCount;

    /**
     * Consecutive award-coin failures; after more than three, the round is reset and round info is
     * reloaded.
     */
    private int awardFailCount;

    private int[] animAnchorLocation;
    private final String skipLastRoundKey = "round_redpacket_first_skip_last_round";
    /**
     * True only for a user with no new-user days left who has not yet had the skip recorded in
     * MMKV; such a user starts on the last round.
     */
    private boolean newcomerSkipRound;


    private List<RewardListener> listeners = new ArrayList<>();

    private RedPacketRewardManager() {
        newcomerSkipRound = ServiceLocator.getSdkInfo().getNewUserDays() <= 0 &&
                !MMKV.defaultMMKV().decodeBool(skipLastRoundKey);
    }

    /**
     * Clearing currentRound to -1 makes hasCurrentRound false, so startAnimator and resume do
     * nothing until new round info arrives.
     */
    private void resetRound() {
        currentRound = -1;
        roundTotal = 0;
    }

    private void clearResumePending() {
        if (resumePending) {
            resumePending = false;
        }

        if (delayedTask != null) {
            obtainHandler().removeCallbacks(delayedTask);
        }
    }

    private boolean hasCurrentRound() {
        return currentRound != -1 ;
    }

    /**
     * Runs once, on the first addListener; later calls return early because the animator already
     * exists. It sets a 5000 ms default, which applyCircleInterval then replaces from config.
     */
    private void initAnimator() {
        if (progressAnimator == null) {
            progress = 0;
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(5000);

            ServiceLocator.getConfigService().subscribe(this::applyCircleInterval);

            progressAnimator.addUpdateListener(this::updateProgress);
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                // ValueAnimator.cancel also fires onAnimationEnd, and this flag stops a cancelled
                // cycle from counting as a finished round.
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);

                    logEvent("ajsk", "ypbbd", false, true);
                    cancelled = true;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    cancelled = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled) return;

                    logEvent("jvfoxhpn", "vxme", true, false);
                    // For example, with roundTotal 3 and currentRound 2, this makes 3, so
                    // isRoundCompleted is true and the reward flow runs instead of an award
                    // request.
                    currentRound++;
                    if (isRoundCompleted()) {
                        for (RewardListener listener : listeners) {
                            listener.onFinished(true);
                        }

                        Activity topActivity = ActivityUtils.getTopActivity();

                        if (!dramaMode) {
                            // Outside drama mode, the reward dialog opens automatically 10 seconds
                            // after the round completes, unless a listener is paused at that time.
                            scheduleDelayedTask(10000);
                        } else {
                            loadFreeVideoControl();
                        }

                        ServiceLocator.getConfigService().subscribe(config -> {
                            if (config != null && config.optBoolean("isCircleWindowsSupportNativeFeed")) {
                                ServiceLocator.getVideoCache().showNativeFeed(topActivity, "smallvideo_circlewindows_nativefeed");
                            } else {
                                ServiceLocator.getVideoCache().showFeed(topActivity, "smallvideo_circlewindows_feed");
                            }
                        });

                    } else {
                        logEvent("jmkfdncvp", "fhfotaymsa", false, true);
                        requestAwardCoin();
                    }
                }

                private void logEvent(String argA, String argB, boolean argC, boolean argD) {
                }
            });
        }
    }

    /**
     * Expects initAnimator to have run, because cancelAnimator uses progressAnimator without a
     * null check. Each start restarts progress from 0.
     */
    private void startAnimator() {
        cancelAnimator();

        if (hasCurrentRound() && roundTotal > 0) {
            boolean allPaused = allListenersPaused();

            progressAnimator.start();
            // When no listener is registered, allListenersPaused is true, so the cycle starts and
            // pauses at once and waits for resume.
            if (allPaused) {
                progressAnimator.pause();
            }
        }
    }

    private void updateProgress(ValueAnimator valueAnimator) {
        progress = (int) valueAnimator.getAnimatedValue();

        for (RewardListener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    /**
     * Same gate as tryShowDialog: the dialog opens only when at least one listener is active;
     * otherwise it is deferred through resumePending.
     */
    private void onDelayedTask() {
        if (allListenersPaused()) {
            resumePending = true;
            return;
        }

        openRewardDialog(ActivityUtils.getTopActivity(), true, null, animAnchorLocation);
    }


    private void tryShowDialog() {
        if (allListenersPaused()) {
            resumePending = true;
            return;
        }

        openRewardDialog(ActivityUtils.getTopActivity(), true, null, animAnchorLocation);
    }

    private void cancelAnimator() {
        if (progressAnimator.isRunning() || progressAnimator.isPaused()) progressAnimator.cancel();

        progress = 0;
    }

    /**
     * Returns true for an empty listener list, so "no listeners" counts as paused everywhere this
     * is used.
     */
    private boolean allListenersPaused() {
        boolean allPaused = true;
        for (RewardListener listener : listeners) {
            if (!listener.isPaused()) {
                allPaused = false;
                break;
            }
        }
        return allPaused;
    }

    private void applyCircleInterval(JSONObject config) {
        // A null config or a missing or non-positive circleInterval falls back to 5 seconds; for
        // example, a value of 8 gives an 8000 ms cycle.
        int circleInterval = config != null ? config.optInt("circleInterval") : 5;
        circleInterval = circleInterval > 0 ? circleInterval : 5;
        progressAnimator.setDuration(circleInterval * 1000);
    }

    public void addListener(RewardListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);

            initAnimator();

            // Sends the current progress right away so a new listener does not wait for the next
            // animator update.
            listener.onProgress(progress);
        }
    }

    public void removeListener(RewardListener listener) {
        if (listener == null) return;

        listeners.remove(listener);

        // Removing the last listener drops every pending handler callback, including the delayed
        // dialog and any index retries.
        if (listeners.size() == 0) obtainHandler().removeCallbacksAndMessages(null);
    }

    public void setAnchorLocation(int[] anchor) {
        if (animAnchorLocation != anchor)
            animAnchorLocation = anchor;
    }

    public boolean isRoundCompleted() {
        return currentRound >= roundTotal;
    }

    /**
     * On success, this starts a new round at 0 and records the newcomer skip in MMKV once, so
     * later rounds start from the beginning.
     */
    public void notifyRoundFinished(boolean finished, boolean newDay, String errorMsg) {
        if (finished) {
            clearResumePending();

            currentRound = 0;
            if (newcomerSkipRound && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey)) {
                MMKV.defaultMMKV().encode(skipLastRoundKey, true);
                newcomerSkipRound = false;
            }

            startAnimator();
        }

        for (RewardListener listener : listeners) {
            listener.onRoundFinished(finished, newDay, errorMsg);
        }
    }

    private Runnable delayedTask;

    /**
     * Removing the runnable before posting it keeps at most one delayed dialog pending, and the
     * latest delay wins.
     */
    private void scheduleDelayedTask(long delay) {
        if (delayedTask == null) {
            delayedTask = this::onDelayedTask;
        }

        obtainHandler().removeCallbacks(delayedTask);
        obtainHandler().postDelayed(delayedTask, delay);
    }

    /**
     * Only the autoDramaRedpacket flag inside freevideoControl schedules the dialog, here after 5
     * seconds.
     */
    private void handleFreeVideoControl(JSONObject param) {
        JSONObject control = param == null ? null : param.optJSONObject("freevideoControl");
        if (control != null && control.optBoolean("autoDramaRedpacket")) {
             scheduleDelayedTask(5000);
        }
    }

    // Five uppercase letters followed by three digits
    public String generateRandomCode() {
        String code = "";

        for (int i = 0; i < 5; i++) {
            // Math.random()*26 + 65 lies in [65, 91), so the cast yields a code point from 65 to
            // 90, the letters A to Z; the digit loop below uses 48 to 57 in the same way.
            int letter = (int) (Math.random() * 26 + 65);
            code += (char) letter;
        }

        for (int i = 0; i < 3; i++) {
            int letter = (int) (Math.random() * 10 + 48);
            code += (char) letter;
        }

        return code;
    }

    /**
     * An empty rewardCode counts as a plain open and cancels any deferred dialog. If the round is
     * incomplete and restart is false, a toast shows the required number of rounds and no dialog
     * opens.
     */
    public void openRewardDialog(Context context, boolean restart, String rewardCode, int[] anchorLocation) {
        if (TextUtils.isEmpty(rewardCode)) clearResumePending();

        if (!isRoundCompleted() && TextUtils.isEmpty(rewardCode) && !restart) {
            ToastHelper.showToast(String.format("转满%d圈即可领取大额红包哦", roundTotal));
            return;
        }

        Intent intent;

        // The two modes open different dialog activities; the extras passed are the same for both.
        if (dramaMode) {
            intent = new Intent(context, RoundRedPacketRewardDialog.class);
        } else {
            intent = new Intent(context, RoundRedpacketRewardDialog.class);
        }

        if (anchorLocation != null) intent.putExtra("animAnchorLocation", anchorLocation);

        context.startActivity(intent
                .putExtra("myClicked", restart)
                .putExtra("newcomerSkipRound", newcomerSkipRound)
                .putExtra("speedup", rewardCode));
    }

    /**
     * The dialog opens with restart true from the auto paths. Here, a closed packet or a
     * non-positive total clears the round. The round restarts only when the total changes or no
     * round is active, so a repeated identical response keeps the current progress.
     */
    public void onRoundInfo(boolean open, int roundTotal) {
        indexFailCount = 0;

        boolean roundRestart = false;
        if (!open || roundTotal <= 0) {
            resetRound();
            cancelAnimator();
        } else if (this.roundTotal != roundTotal || !hasCurrentRound()) {
            this.roundTotal = roundTotal;

            // Newcomers start on the last round
            if (ServiceLocator.getSdkInfo().getNewUserDays() <= 0 && newcomerSkipRound) {
                // For a newcomer with roundTotal 5, currentRound becomes 4, so one animator cycle
                // reaches 5 and completes the round.
                currentRound = this.roundTotal - 1;
            } else {
                newcomerSkipRound = false;
                currentRound = 0;
            }

            startAnimator();
            roundRestart = true;
        }

        for (RewardListener listener : listeners) {
            // hasRound is always true here; the index failure path sends false.
            listener.onRoundInfoChanged(true, open, roundRestart);
        }
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public int getRoundTotal() {
        return roundTotal;
    }

    /**
     * Does nothing while every listener is paused. Otherwise it resumes a paused cycle and replays
     * a deferred dialog after 200 ms.
     */
    public void resume() {
        if (allListenersPaused()) return;

        if (hasCurrentRound() && roundTotal > 0) {
            if (progressAnimator != null && progressAnimator.isPaused()) {
                progressAnimator.resume();
            }

            if (resumePending) {
                clearResumePending();

                obtainHandler().postDelayed(this::tryShowDialog, 200);
            }
        }
    }

    public void loadFreeVideoControl() {
        ServiceLocator.getConfigService().subscribe(this::handleFreeVideoControl);
    }

    public Handler obtainHandler() {
        if (handler == null) handler = new Handler();

        return handler;
    }

    public void setDramaMode(boolean dramaMode) {
        this.dramaMode = dramaMode;
    }

    /**
     * Pauses only when every listener reports paused, so a single active listener keeps the cycle
     * running.
     */
    public void pause() {
        if (allListenersPaused() && progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.pause();
        }
    }

    public void requestVideoIndex() {
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "video/index")
                .execute(new RequestService.RequestCallback<ResultCallback>() {
                    private void retryIndex() {
                        // Skips the retry when a success in the meantime has reset the counter to
                        // zero.
                        if (indexFailCount == 0) return;

                        requestVideoIndex();
                    }

                    @Override
                    public Class<ResultCallback> getClazz() {
                        return ResultCallback.class;
                    }

                    @Override
                    public void onSuccess(ResultCallback resultCallback) {
                        if (awardFailCount > 0) {
                            awardFailCount = 0;
                        }

                        if (resultCallback == null) {
                            onRoundInfo(false, 0);
                        } else {
                            onRoundInfo(resultCallback.isRedPacketOpen(), resultCallback.roundpercount);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errMsg, JSONObject errRes) {
                        // The count is read before the increment below, so retries wait 0, 500,
                        // 1000 and 1500 ms. The fifth consecutive failure clears the round and
                        // tells listeners there is no round.
                        if (indexFailCount > 3) {
                            resetRound();
                            cancelAnimator();

                            for (RewardListener listener : listeners) {
                                listener.onRoundInfoChanged(false, false, false);
                            }
                        } else {
                            obtainHandler().postDelayed(this::retryIndex, indexFailCount * 500);
                        }

                        indexFailCount++;
                    }
                });
    }

    /**
     * Drama mode grants the reward locally with no request and starts the next cycle at once.
     * Otherwise a synchronous award-coin request is made, and onFinish starts the next cycle.
     */
    private void requestAwardCoin() {
        if (dramaMode) {
            for (RewardListener listener : listeners) {
                listener.onRewardGranted(true, true, false);
            }
            startAnimator();
            return;
        }

        NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(), "video/award-coin")
                .addParam("type", 2)
                .execute(new RequestService.RequestCallback<StringResolver>() {
                    private void retryRequest() {
                        requestVideoIndex();
                    }

                    @Override
                    public Class<StringResolver> getClazz() {
                        return StringResolver.class;
                    }

                    @Override
                    public void onSuccess(StringResolver stringResolver) {
                        awardFailCount = 0;
                        boolean hasError = stringResolver == null || stringResolver.hasError();

                        if (!hasError) {
                            // After a successful award, the round is cleared, so the startAnimator
                            // in onFinish does nothing until round info is loaded again.
                            resetRound();
                        }

                        for (RewardListener listener : listeners) {
                            listener.onRewardGranted(true, hasError, false);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errMsg, JSONObject errRes) {
                        boolean needReset = false;
                        if (!TextUtils.isEmpty(errMsg) && errMsg.contains("java.net.UnknownHostException")) {
                            ToastHelper.showToast("请求异常,请查看网络是否正常");
                        } else {
                            ToastHelper.showToast(errMsg);
                        }

                        // After more than three failed award requests, reset and reload the round info
                        if (++awardFailCount > 3) {
                            needReset = true;
                        }

                        if (needReset) {
                            resetRound();

                            obtainHandler().postDelayed(this::retryRequest, 1000);
                        } else {
                            // Undoes the increment from onAnimationEnd so the failed round is
                            // replayed on the next cycle.
                            currentRound--;
                        }

                        for (RewardListener listener : listeners) {
                            listener.onRewardGranted(false, true, needReset);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        startAnimator();
                    }
                });
    }

    public boolean isDramaMode() {
        return dramaMode;
    }

    public void showRewardDialog(Context context, boolean restart, String rewardCode) {
        openRewardDialog(context, restart, rewardCode, null);
    }

    /**
     * Callbacks that receive the manager's progress and round events; isPaused drives all of the
     * pause and resume gating above.
     */
    public interface RewardListener {
        void onFinished(boolean newDay);

        void onProgress(int progress);

        void onRoundInfoChanged(boolean hasRound, boolean roundOpen, boolean restart);

        void onRoundFinished(boolean finished, boolean newDay, String errorMsg);

        void onRewardGranted(boolean success, boolean newDay, boolean reset);

        boolean isPaused();

        String getTag();
    }
}
