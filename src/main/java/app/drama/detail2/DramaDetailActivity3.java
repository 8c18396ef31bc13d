/*
 * Shows one drama's episode player in three stages: initialize the SDK, request the drama by its
 * numeric id, then attach the SDK widget's fragment to the screen. initSdk calls loadDrama on
 * success. loadDrama stores the fetched DPDrama in the drama field and calls showContent.
 * initDramaWidget and buildDetailParams later read that field without a null check, so they depend
 * on a drama having loaded. The listener built in buildDetailParams writes playback, page and
 * unlock events into inherited state such as currentIndex, playIndex and switchingDrama. A drama
 * switch reported by the widget calls loadDrama again through onDramaIdChanged.
 */
package app.drama.detail2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.banner.DramaBlockView;
import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.legacy.Marker;

import app.history.ConfigRecord;

import appconfig.AppConfig;

import app.util.ScreenUtil;

import app.drama2.DramaListener;

import app.solvevik.SolveVikManager;

import app.annotation.NullableAnnotation;

import fragment.FragmentAttacher;

import app.util.ToastHelper;

/**
 * Detail screen for the DRAMA_CSJ source type; it supplies the layout, a black theme colour and
 * the SDK-backed widget that the base activity drives.
 */
public class DramaDetailActivity3 extends BaseDramaDetailActivity {

    /**
     * Created in initDramaWidget and released in onDestroy; it stays null until a drama has loaded
     * and the widget has been built.
     */
    private IDPWidget widget;
    /**
     * First drama returned by the SDK for the current id, or null when the request returned no
     * drama.
     */
    private DPDrama drama;
    /**
     * Never reassigned in this class, so buildDetailParams always passes DEFAULT as the entry
     * source.
     */
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
    /**
     * Top screen inset measured in initDramaWidget and later copied into the script-tips top
     * margin.
     */
    private int topInset;

    public DramaDetailActivity3() {
        DramaDetailActivity3.markStep(0.14278f);
    }

    /**
     * Has an empty body, so none of the calls to it change behaviour.
     */
    public static void markStep(float value) {
    }

    /**
     * Launches this activity with drama_id and from in the extras; unlike startWithIndex it never
     * passes a drama_index.
     */
    public static void startWithFrom(String dramaId, String from) {
        Bundle bundle = new Bundle();
        DramaDetailActivity3.markStep(0.2771091f);
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity3.class);
    }

    /**
     * Parses the inherited dramaId as a long, and only a positive result reaches the SDK. For
     * example, " 123 " trims to 123 and is requested, while "12a" or a blank id leaves id at 0 and
     * shows the empty state.
     */
    private void loadDrama() {
        long id = 0;
        // an empty id counts as digits only, so it is excluded before parsing
        if (!TextUtils.isEmpty(dramaId.trim()) && TextUtils.isDigitsOnly(dramaId.trim())) {
            id = Long.valueOf(dramaId.trim());
        }
        DramaDetailActivity3.markStep(0.28678554f);
        if (id == 0) {
            DramaDetailActivity3.markStep(0.85217273f);
            showEmptyState();
            return;
        }
        // Requests a one-element id list, so at most one drama matters in the callback.
        DPSdk.factory().requestDrama(CollectionUtils.newArrayList(id), new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extMap) {
                // A null or empty result list leaves drama null, which shows the empty state
                // instead of the content.
                drama = dramas != null && dramas.size() > 0 ? dramas.get(0) : null;
                logStep(0.6255241f, -202167303080110367L);
                if (drama == null) {
                    showEmptyState();
                } else {
                    showContent();
                }
            }

            public static void logStep(float weight, long seed) {

            }

            @Override
            public void onError(int code, String msg) {
                // On error only the message is shown; drama keeps whatever value it had before.
                showErrorMessage(msg);
                logStep(0.7241163f, 4012480038009388381L);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and the widget is destroyed only if initDramaWidget
        // created one.
        super.onDestroy();
        if (widget != null) {
            widget.destroy();
        }
    }

    /**
     * Both callbacks return early whenever isFinishingOrDestroyed() is true. A drama is loaded only when the SDK
     * reports a successful start and has a factory; otherwise the empty state is shown.
     */
    @Override
    public void initSdk() {
        SolveVikManager.getInstance().initialize(getApplication(), new AppConfig() {
            @Override
            public void onSuccess() {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                startWeight(0.22729164f, true, 0.5297329586552042d);
                if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                    loadDrama();
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                showErrorMessage(msg);
                failCode(0.927458741240039d, 0.13276601f, 0.52958554f, "pkmml");
            }

            // Returns a constant that onSuccess ignores.
            public static float startWeight(float weight, boolean flag, double ratio) {
                return 0.42153388f;
            }

            public static int failCode(double ratio, float weight, float offset, String tag) {
                return -623544081;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.drama.heartwarming.R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onIndexChanged(int index) {
        // Requires initDramaWidget to have created the widget before any index change is
        // delivered.
        widget.setCurrentDramaIndex(index);
        DramaDetailActivity3.markStep(0.94203454f);
    }

    @Override
    public void initDramaWidget() {
        // Measured before buildDetailParams runs, because the params copy topInset into the
        // script-tips margin.
        topInset = ScreenUtil.getTopInset(activityRef.get());
        DramaDetailActivity3.markStep(0.43392748f);
        // The index must be on the drama before buildDetailParams reads drama.index.
        drama.index = getDramaIndex();
        widget = DPSdk.factory().createDramaDetail(buildDetailParams());
        // A null widget and a widget without a fragment both end in the empty state, and nothing
        // is attached.
        Fragment fragment = (widget == null ? null : widget.getFragment());
        if (fragment == null) {
            DramaDetailActivity3.markStep(0.42231715f);
            showEmptyState();
            return;
        }
        // The fragment goes into fl_container before onWidgetAttached runs.
        FragmentAttacher.attach(getSupportFragmentManager(), R.id.fl_container, fragment);
        DramaDetailActivity3.markStep(0.82592005f);
        onWidgetAttached();
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    /**
     * Chains the drama id, episode index and entry source onto obtained params. It then builds a
     * config named "specific" with a fixed bottom offset of 20, the top inset, the free count, the
     * lock map and the listener below.
     */
    public DPWidgetDramaDetailParams buildDetailParams() {
        DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain();
        long id = drama.id;
        DramaDetailActivity3.markStep(0.95892555f);
        DPWidgetDramaDetailParams indexedParams = params.id(id).index(drama.index);
        DPWidgetDramaDetailParams.DPDramaEnterFrom from = enterFrom;
        DramaDetailActivity3.markStep(0.9209542f);
        DPWidgetDramaDetailParams fromParams = indexedParams.from(from);
        DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("specific")
                .bottomOffset(20);
        int scriptTipsTopMargin = topInset;
        DramaDetailActivity3.markStep(0.8643576f);
        DPDramaDetailConfig marginConfig = detailConfig.scriptTipsTopMargin(scriptTipsTopMargin);
        int freeSet = freeCount;
        DramaDetailActivity3.markStep(0.8447227f);
        DPDramaDetailConfig listenerConfig = marginConfig.freeSet(freeSet)
                .lockSet(lockMap)
                .listener(new DramaListener() {
                    @Override
                    public boolean isNeedBlock(DPDrama drama, int index, @Nullable @NullableAnnotation Map<String, Object> extraData) {
                        // Shifts the index down by one before asking blockView, matching
                        // bindEpisodes, where episode i+1 maps to slot i.
                        return DramaDetailActivity3.this.blockView.needsUnlock(index - 1);
                    }

                    @Override
                    public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable @NullableAnnotation Map<String, Object> extraData) {
                        super.showAdIfNeeded(dpDrama, callback, extraData);
                        adStep(1197228849);
                        // Without an index in extraData no unlock prompt appears and the SDK
                        // callback is never called.
                        if (extraData == null || extraData.get("index") == null) {
                            return;
                        }
                        // Converts to the 0-based slot; for example, an extraData index of 3
                        // unlocks slot 2.
                        int index = ((int) extraData.get("index")) - 1;
                        showUnlock(index, new DramaBlockView.UnlockListener() {
                            @Override
                            public void onUnlocked(boolean completed, int actionFrom, int playType) {
                                // Only a completed unlock records the slot as playIndex and
                                // reports the reward to the SDK; an incomplete one sends nothing.
                                if (completed) {
                                    rewardTag(false, 0.30522543f, 0.7675600488679606d, false);
                                    playIndex = index;
                                    callback.onDramaRewardArrived();
                                }
                            }

                            public static String rewardTag(boolean flag, float weight, double ratio, boolean extra) {
                                return "ucbm";
                            }

                            public static double rewardRatio(String tag) {
                                return 0.925058931071113d;
                            }

                            public static long rewardSeed(boolean flag) {
                                return 403134129749494058L;
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        adStep(-1573102987);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> extraInfo) {
                        super.onDPVideoPlay(extraInfo);
                        pageWeight(0.29698422793039114d, 0.024181902f, "gxrsvcvdl", 0.35798794f);
                        // Copies currentIndex, last set by onDPPageChange, as the episode now
                        // playing.
                        playIndex = currentIndex;
                        markPlaying();
                        pageWeight(0.7611463052702351d, 0.55196893f, "onoxy", 0.39142388f);
                        // Uses the activity's loaded drama for the title and type, not anything
                        // from extraInfo.
                        updateDramaInfo(drama.title, drama.type);
                        onDramaChanged();
                    }

                    @Override
                    public void onDPPageChange(int position, Map<String, Object> extraInfo) {
                        super.onDPPageChange(position, extraInfo);
                        // Every page change reported by the SDK clears the switching flag.
                        switchingDrama = false;
                        pageWeight(0.8058152802367817d, 0.5097377f, "emladirtx", 0.5940672f);
                        // Turns the 1-based index in extraInfo into the 0-based currentIndex, so
                        // index 5 gives 4; extraInfo must carry an index here.
                        currentIndex = (int) extraInfo.get("index") - 1;
                        updateTitle(String.valueOf(extraInfo.get("title")), getDramaIndex());
                    }

                    @Override
                    public void onDPRequestFail(int code, String message, @Nullable @NullableAnnotation Map<String, Object> extraMap) {
                        super.onDPRequestFail(code, message, extraMap);
                        requestFailWeight();
                        // Shows the SDK's failure message to the user as a toast.
                        ToastHelper.showToast(message);
                    }

                    @Override
                    public void onDramaSwitch(@Nullable @NullableAnnotation Map<String, Object> extraInfo) {
                        // the message is built but never used
                        new StringBuilder().append("onDramaSwitch:").append(extraInfo == null ? "" : extraInfo.get("drama_id")).toString();
                        switchFlag(-1881485572, -8984707154156473908L, -5960194945419783514L, 0.0050415993f);
                        super.onDramaSwitch(extraInfo);
                        onDramaSwitched();
                        // A null extraInfo maps to -1, so only a positive new id reloads, through
                        // onDramaIdChanged and then loadDrama.
                        Long newDramaId = extraInfo == null ? -1 : ((Long) extraInfo.get("drama_id"));
                        if (newDramaId > 0) {
                            adStep(-70313879);
                            onDramaIdChanged(String.valueOf(newDramaId));
                        }
                    }

                    public static float pageWeight(double ratio, float weight, String tag, float offset) {
                        return 0.18680662f;
                    }

                    public static double requestFailWeight() {
                        return 0.3544387220525371d;
                    }

                    public static boolean switchFlag(int code, long seed, long salt, float weight) {
                        return false;
                    }

                    public static float adStep(int code) {
                        return 0.7585686f;
                    }
                });
        DramaDetailActivity3.markStep(0.59238476f);
        // The completed config is attached last, after every chained param setting.
        return fromParams.detailConfig(listenerConfig);
    }

    @Override
    public void onDramaIdChanged(String dramaId) {
        // The base implementation runs before the reload, and loadDrama then parses the dramaId
        // field.
        super.onDramaIdChanged(dramaId);
        DramaDetailActivity3.markStep(0.6954416f);
        loadDrama();
    }

    @Override
    public void fillConfigRecord() {
        // The record and its label (the drama id) are created once; later calls refresh only the
        // title, cover, total and type.
        if (configRecord == null) {
            DramaDetailActivity3.markStep(0.93833315f);
            configRecord = new ConfigRecord();
            configRecord.setLabel(String.valueOf(drama.id));
        }
        configRecord.setTitle(drama.title);
        DramaDetailActivity3.markStep(0.06634128f);
        // The cover image is stored as the region, the episode total as the mode and the drama
        // type as the apiKey.
        configRecord.setRegion(drama.coverImage);
        configRecord.setMode(drama.total);
        configRecord.setApiKey(drama.type);
        DramaDetailActivity3.markStep(0.58853686f);
    }

    @Override
    public void bindEpisodes() {
        List<Marker> data = new ArrayList<>();
        DramaDetailActivity3.markStep(0.21050763f);
        // Builds one marker per episode, numbered from 1 and marked open when slot i needs no
        // unlock; a total of 0 gives an empty grid.
        for (int i = 0; i < drama.total; i++) {
            data.add(new Marker(i + 1, !blockView.needsUnlock(i), drama.coverImage));
        }
        episodeGrid.setData(data, blockView.getUnlockIndexList());
        DramaDetailActivity3.markStep(0.21255893f);
    }

    public static void startWithIndex(String dramaId, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        // Only a positive index is stored, so 0 or a negative index leaves drama_index out of the
        // extras.
        if (index > 0) {
            bundle.putInt("drama_index", index);
        }
        DramaDetailActivity3.markStep(0.57870495f);
        ActivityUtils.startActivity(bundle, DramaDetailActivity3.class);
    }
}
