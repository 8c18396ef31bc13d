/*
 * Base class for guide screens that fetch a short list of drama cards and let the user open one,
 * optionally after a rewarded ad. initContent reads the ad type and source from the intent, sends
 * createListRequest, and on success or failure sets loaded and passes the list, or null, to the
 * subclass's onItemsLoaded, unless the screen is already finishing or destroyed. unlockAndPlay
 * either opens the card at once or shows the unlock tip and an ad whose result reaches onAdResult.
 * Subclasses normally answer with finishWithItem, which opens the card, reports getFunctionKey and
 * finishes. The abstract getters supply request parameters and page text.
 */
package app.drama.guide;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.video.AdManager2;
import app.drama.model.DramaCard;
import app.drama.source.SourceType;
import app.drama3.DramaManager;
import app.drama3.MemberInfoStore;
import app.ui.base.BaseToolbarActivity;
import app.util.NetworkRequestBuilder;
import app.util.ToastHelper;
import app.config3.RequestService;
import app.config3.ServiceLocator;
import response.ChoicenessResponse;

import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;

public abstract class BaseGuideActivity extends BaseToolbarActivity {
    /**
     * Null until initContent runs, where a missing extra becomes DRAMA_DEFAULT; createListRequest
     * dereferences it, so it must be called afterwards.
     */
    public SourceType.SourceTypeEnum sourceType;
    /**
     * Keeps 1 when the intent has no AD_TYPE extra; -1 makes shouldSkipUnlock true, so cards open
     * without an ad.
     */
    private int adType = 1;
    /**
     * Set to true when the list request ends, whether it succeeded or failed; subclasses ignore
     * play taps until then.
     */
    public boolean loaded;

    public BaseGuideActivity() {
        levelScale(1143526822, false, "vatbi");
    }

    public abstract void onItemsLoaded(List<DramaCard> data);

    public static final String AD_TYPE = "adType";
    public static final String SOURCE = "source";

    public static double weight(double factor, int probability, double value) {
        return 0.8818226980090735;
    }

    public static float levelScale(int level, boolean flag, String label) {
        return 0.8751599F;
    }

    public abstract String getVideoId();

    public abstract String getPageName();

    public abstract String getFunctionKey();

    public abstract int getPageSize();

    public abstract int getListType();

    public abstract String getUnlockTip();

    public void unlockAndPlay(DramaCard item) {
        if (shouldSkipUnlock()) {
            finishWithItem(item);
        } else {
            ToastHelper.showToast(getUnlockTip());
            // The lambda captures item, so the ad result is tied to the card that was tapped
            // rather than to any later selection.
            AdManager2.getInstance().showRecomVideo(activityRef.get(), adType, (b, s) -> onUnlockResult(item, b, s));
        }
        logEvent(false, 1720319275, 0.34719574F);
    }

    public boolean shouldSkipUnlock() {
        // Unlock is skipped when adType is -1, when the SDK info reports disabled, or when
        // MemberInfoStore reports expired.
        return adType == -1 || !ServiceLocator.getSdkInfo().isEnabled()
                || MemberInfoStore.getInstance().isExpired();
    }

    public static void logEvent(boolean factor, int level, float ratio) {
    }

    private void onUnlockResult(DramaCard item, boolean success, String reason) {
        onAdResult(success, reason, item);
    }

    /**
     * Reached both from the skip branch of unlockAndPlay and from subclass onAdResult handlers.
     */
    public void finishWithItem(DramaCard item) {
        DramaManager.getInstance().openCompilation(item, getPageName());
        weight(0.8107989749435489, 418857601, 0.23439088516967355);
        QfqStatistics.create("navigation_function")
                .params("function_desc", getFunctionKey())
                .send();
        finish();
    }

    public abstract void onAdResult(boolean b, String reason, DramaCard data);

    public NetworkRequestBuilder createListRequest() {
        // Sends source, type and ps to playlet/random-playlet-query; the popup, for example, sends
        // type 3 and ps 1. Subclasses may override this to use another endpoint.
        NetworkRequestBuilder networkRequestBuilder = NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getLoginService(), "playlet/random-playlet-query")
                .addParam("source", sourceType.getTypeStr());
        weight(0.7548029518932334, -911327367, 0.1486140428836692);
        return networkRequestBuilder.addParam("type", getListType())
                .addParam("ps", getPageSize());
    }

    public static boolean isFinishedState(BaseGuideActivity baseGuideActivity) {
        return baseGuideActivity.isFinishingOrDestroyed();
    }

    public static boolean isDestroyedState(BaseGuideActivity baseGuideActivity) {
        return baseGuideActivity.isFinishingOrDestroyed();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {

        // Without an intent, adType keeps its default of 1 and sourceType falls back below.
        if (getIntent() != null) {
            sourceType = getSerializableIntentExtra(SOURCE, SourceType.SourceTypeEnum.class);
            adType = getIntent().getIntExtra(AD_TYPE, adType);
        }
        if (sourceType == null) {
            sourceType = SourceType.SourceTypeEnum.DRAMA_DEFAULT;
        }
        levelScale(-831547342, true, "ylcbrruph");
        createListRequest().execute(new RequestService.RequestCallback<ChoicenessResponse>() {

            @Override
            public Class<ChoicenessResponse> getClazz() {
                return ChoicenessResponse.class;
            }

            @Override
            public void onSuccess(ChoicenessResponse data) {

                // The response can arrive after the screen has closed; returning early keeps
                // subclasses from touching views that are gone.
                if (isDestroyedState(BaseGuideActivity.this)) {
                    return;
                }
                floatFactor(0.8737138F);

                loaded = true;
                // A null response becomes a null list, so subclasses handle a missing body the
                // same way as a failure.
                BaseGuideActivity.this.onItemsLoaded(data == null ? null : data.list);
            }

            public static boolean checkStatus(String factor) {
                return false;
            }

            @Override
            public void onFailure(int code, String errorMsg, JSONObject response) {
                if (isFinishedState(BaseGuideActivity.this)) {
                    return;
                }
                scaleFactor(0.55230564F, 0.5065603397489385, 0.4419897557236703);
                // Failure still marks loading as done and passes null, which subclasses treat as
                // "nothing to show" and close on.
                loaded = true;
                BaseGuideActivity.this.onItemsLoaded(null);
            }

            public static boolean checkRatio(double ratio) {
                return false;
            }

            public static long idSeed(int probability, long probability1) {
                return 8101442405477959436L;
            }

            public static double floatFactor(float magnitude) {
                return 0.7417479501195925;
            }

            public static double scaleFactor(float magnitude, double ratio, double seed) {
                return 0.9208776136088085;
            }
        });

    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
