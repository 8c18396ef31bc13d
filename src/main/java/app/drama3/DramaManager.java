/*
 * Routes short-drama playback and keeps related drama state in one lazily created singleton.
 * Opening a drama checks membership, then picks a detail screen by source type through
 * openBySource. Local history and unlock records are read through greenDAO query builders filtered
 * by source, and setBingeWatch writes history rows after the server confirms. Network helpers
 * return results through ResultCallback, and episode URLs are kept in an in-memory map.
 * checkDramaEntries scans the module pager to set the feature flags and the first-drama-lock flag,
 * which the getters report afterwards.
 */
package app.drama3;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.drama.detail2.DramaDetailActivity;
import app.drama.detail2.DramaDetailActivity2;
import app.drama.detail2.DramaDetailActivity3;
import app.member.drama.MembershipPackageActivity;
import app.drama.model.DramaCard;
import app.dao.misc.DramaHistoryDao;
import app.dao.misc.DramaUnlockRecordDao;
import app.drama.source.SourceTypes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.zalvalia.core.widget.ModulePager;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import response.ChoicenessResponse;
import app.config3.RequestService;
import app.config3.ServiceLocator;
import model.Drama;
import model.DramaListResponse;
import app.history.ConfigRecord;
import app.history.StatsRecord;
import app.record.DramaRecordStore;
import app.store.DatabaseMigrator;
import app.util.LazyValue;
import app.util.NetworkRequestBuilder;

import vch.qqf.common.module.IQfqModule;

public class DramaManager {
    /**
     * Built by LazyValue on the first getInstance call; the private constructor means every caller
     * shares this one instance and its flags and cache.
     */
    private static final LazyValue<DramaManager> sInstance = new LazyValue<DramaManager>() {
        @Override
        public DramaManager create() {
            return new DramaManager();
        }
    };
    /**
     * The four flags start false; checkDramaEntries and onDramaLockConfig only ever set them to
     * true, and only the setters can turn them back off.
     */
    private boolean autoPlayEnabled;
    private boolean dramaHomeEnabled;
    private boolean verifyDramaEnabled;
    private boolean firstDramaLock;

    /**
     * One shared generator handed out by getRandom, so callers draw from a single sequence instead
     * of each creating their own.
     */
    private final Random random;

    /**
     * Results come back through this interface; the network helpers pass null or false both when
     * the request fails and when the answer holds nothing usable.
     */
    public interface ResultCallback<E> {
        void onResult(E data);
    }

    /**
     * fetchEpisodeUrl stores resolved URLs under compilationsId + "_" + episodeIndex; nothing here
     * removes entries, so they last as long as the singleton.
     */
    private final HashMap<String, String> urlCache;

    private DramaManager() {
        urlCache = new HashMap<>();
        random = new Random();
    }

    public void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
    }

    public boolean isAutoPlayEnabled() {
        return autoPlayEnabled;
    }

    public void setDramaHomeEnabled(boolean enabled) {
        this.dramaHomeEnabled = enabled;
    }

    public boolean isDramaHomeEnabled() {
        return dramaHomeEnabled;
    }

    public void setVerifyDramaEnabled(boolean enabled) {
        this.verifyDramaEnabled = enabled;
    }

    public boolean isVerifyDramaEnabled() {
        return verifyDramaEnabled;
    }

    public static DramaManager getInstance() {
        return sInstance.get();
    }

    /**
     * Returns a builder over drama history rows that the caller can narrow further; when the
     * enum's type array is null, no source filter is added and rows of every source match.
     */
    public QueryBuilder<ConfigRecord> buildQueryBySource(SourceTypes.SourceTypeEnum sourceType) {
        QueryBuilder<ConfigRecord> queryBuilder = DatabaseMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder();
        List<Integer> source = sourceType.getTypeArray();
        if (source != null) {
            queryBuilder.where(DramaHistoryDao.Properties.sourceType.in(source));
        }
        return queryBuilder;
    }

    /**
     * Same pattern as buildQueryBySource but over unlock records; a null type array leaves the
     * query unfiltered.
     */
    public QueryBuilder<StatsRecord> buildRecordQuery(SourceTypes.SourceTypeEnum sourceType) {
        QueryBuilder<StatsRecord> queryBuilder = DatabaseMigrator.getInstance().getDaoSession().getDramaUnlockRecordDao().queryBuilder();
        List<Integer> source = sourceType.getTypeArray();
        if (source != null) {
            queryBuilder.where(DramaUnlockRecordDao.Properties.sourceType.in(source));
        }
        return queryBuilder;
    }

    /**
     * Reads urlCache with a key made of the id and the source, for example "abc" and 3 give
     * "abc_3"; returns null when no entry has that key.
     */
    public String getCachedUrl(String compilationsId, int source) {
        String key = compilationsId + "_" + source;
        return urlCache.get(key);
    }

    /**
     * Membership is checked only when the member store lists this record's source type. For such
     * sources the detail screen opens when isExpired returns true, and the membership package
     * screen opens otherwise. All other sources go straight to the detail screen.
     */
    public void openDrama(ConfigRecord ph, String fromTag) {
        if (MemberInfoStore.getInstance().hasSourceType(SourceTypes.fromType(ph.getSampleRate()))) {
            if (MemberInfoStore.getInstance().isExpired()) {
                openBySource(ph.getSampleRate(), ph.getLabel(), fromTag);
            } else {
                ActivityUtils.startActivity(MembershipPackageActivity.class);
            }
        } else {
            openBySource(ph.getSampleRate(), ph.getLabel(), fromTag);
        }
    }

    /**
     * greenDAO's unique() returns null when no row matches and throws when more than one row
     * matches, so this relies on one history row per id within the source filter.
     */
    public ConfigRecord findDramaByCompilationId(String compilationsId, int source) {
        QueryBuilder<ConfigRecord> queryBuilder = buildQueryBySource(SourceTypes.fromType(source));
        return queryBuilder.where(DramaHistoryDao.Properties.dramaId.eq(compilationsId)).unique();
    }

    /**
     * An empty or null id string answers null at once without a request. The server's dramas list
     * is passed through on success, and null is passed on failure or for a null body, so callers
     * cannot tell an empty answer from an error.
     */
    public void fetchCompilationsByIds(String compilationsIds, ResultCallback<List<DramaCard>> callback) {
        if (TextUtils.isEmpty(compilationsIds)) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getContext(), "playlet/playlet-query")
                .addParam("compilationsIds", compilationsIds)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse data) {
                        if (callback != null) {
                            callback.onResult(data == null ? null : data.dramas);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject responseJson) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    /**
     * Prefers the current page when its module name contains "DRAMA_HOME"; otherwise takes the
     * first such page in pager order. If neither is found it returns null, and a missing current
     * module is treated as an empty name.
     */
    public String findDramaHomePageName(ModulePager modulePager) {
        IQfqModule module = modulePager.getModuleAt(modulePager.getCurPageIndex());
        String targetName = module != null ? module.getConfig().getName() : "";
        if (!targetName.contains("DRAMA_HOME")) {
            for (int i = 0; i < modulePager.getPageSize(); i++) {
                String name = modulePager.getModuleAt(i).getConfig().getName();
                if (name.contains("DRAMA_HOME")) {
                    targetName = name;
                    break;
                }
            }
        }

        return targetName.contains("DRAMA_HOME") ? targetName : null;
    }

    /**
     * Converts the enum to its int type, which findDramaByCompilationId then turns back into an
     * enum for the source filter.
     */
    public ConfigRecord findDramaBySource(String compilationsId, SourceTypes.SourceTypeEnum sourceType) {
        return findDramaByCompilationId(compilationsId, sourceType.getType());
    }

    /**
     * The Csj type opens DramaDetailActivity3 and the Ks type opens DramaDetailActivity. Every
     * other value, the Cdp type included, falls through to DramaDetailActivity2.
     */
    private void openBySource(int source, String compilationsId, String fromTag) {
        if (isCsjSource(source)) {
            DramaDetailActivity3.startWithFrom(compilationsId, fromTag);
        } else if (isKsSource(source)) {
            DramaDetailActivity.startDetail(compilationsId, fromTag);
        } else {
            DramaDetailActivity2.start(compilationsId, fromTag);
        }
    }

    public boolean isCsjSource(int source) {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType() == source;
    }

    public boolean isKsSource(int source) {
        return SourceTypes.SourceTypeEnum.DRAMA_KS.getType() == source;
    }

    public boolean isCdpSource(int source) {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP.getType() == source;
    }

    /**
     * Uses the same gate as openDrama, but the card's own isVipSource decides whether membership
     * is checked instead of the member store's source list.
     */
    public void openCompilation(DramaCard drama, String fromTag) {
        if (drama.isVipSource()) {
            if (MemberInfoStore.getInstance().isExpired()) {
                openBySource(drama.source, drama.compilationsId, fromTag);
            } else {
                ActivityUtils.startActivity(MembershipPackageActivity.class);
            }
        } else {
            openBySource(drama.source, drama.compilationsId, fromTag);
        }
    }

    /**
     * The cache key uses the zero-based episode index, for example "abc_0". A hit answers
     * synchronously before any request is made.
     */
    public void fetchEpisodeUrl(String compilationsId, int episodeIndex, ResultCallback<String> callback) {
        String key = compilationsId + "_" + episodeIndex;

        if (urlCache.containsKey(key)) {
            if (callback != null) {
                callback.onResult(urlCache.get(key));
            }
            return;
        }

        NetworkRequestBuilder.withBaseUrl("https://api.example/cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", compilationsId)
                .addParam("pageNum", episodeIndex + 1)
                .addParam("pageSize", 1)
                .execute(new RequestService.RequestCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        String url = null;
                        // Only a non-empty URL is cached, so empty answers and failures are
                        // requested again on the next call.
                        if (data != null && !CollectionUtils.isEmpty(data.list) && !TextUtils.isEmpty(data.list.get(0).url)) {
                            Drama detail = data.list.get(0);
                            url = detail.url;
                            urlCache.put(key, url);
                        }
                        if (callback != null) {
                            callback.onResult(url);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject responseJson) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    // this service answers with "code" / "data" fields
                    @Override
                    public String getCodeKey() {
                        return "code";
                    }

                    @Override
                    public String getDataKey() {
                        return "data";
                    }
                });
    }

    /**
     * Fire-and-forget: the success body is ignored and no failure handler is overridden here.
     */
    public void reportPlayCount(String compilationsId) {
        NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getContext(), "playlet/number-of-plays-acc")
                .addParam("compilationsId", compilationsId)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                    }
                });
    }

    /**
     * Stores an id only while the record store is empty, so the first valid id seen is kept. A
     * value of "12345" saves 12345, while "0" or a negative number saves nothing.
     */
    public void recordKsContentId(Map<String, Object> extMaps) {
        if (DramaRecordStore.getInstance().getCount() != 0) {
            return;
        }

        try {
            if (extMaps != null && extMaps.containsKey("ksContentId")) {
                // A value that is not a String throws ClassCastException and one that is not
                // numeric throws NumberFormatException; the catch below absorbs both.
                long ksContentId = Long.valueOf((String) extMaps.get("ksContentId"));

                if (ksContentId > 0) {
                    DramaRecordStore.getInstance().saveKsContentId(ksContentId);
                }
            }
        } catch (Exception e) {
            // malformed ksContentId is ignored
        }
    }

    /**
     * The card and the local history row change only after requestBingeWatch reports success. The
     * callback receives the server result either way.
     */
    public void setBingeWatch(DramaCard card, boolean binge, ResultCallback<Boolean> callback) {
        requestBingeWatch(card.compilationsId, binge, success -> {
            if (success) {
                card.isBingeWatch = binge;
                ConfigRecord drama = DramaManager.getInstance().findDramaByCompilationId(card.compilationsId, card.source);
                if (drama == null) {
                    // When there is no history row yet, a new one is built from the card with a
                    // retry count of zero and an empty endpoint, so the flag can be stored.
                    drama = new ConfigRecord();

                    drama.setLabel(card.compilationsId);
                    drama.setMode(card.totalOfEpisodes);
                    drama.setRetries(0);

                    drama.setTitle(card.title);
                    drama.setEndpoint("");
                    drama.setRegion(card.coverImgUrl);
                    drama.setApiKey(card.classifyId);
                    drama.setSampleRate(card.source);
                }

                // Writes only when the stored priority differs from the new flag (1 for binge, 0
                // otherwise), and stamps the expiry with the current time so the row records when
                // it changed.
                if ((card.isBingeWatch ? 1 : 0) != drama.getPriority()) {
                    drama.setPriority(card.isBingeWatch ? 1 : 0);
                    drama.setExpiry(System.currentTimeMillis());
                    DatabaseMigrator.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(drama);
                }
            }

            if (callback != null) {
                callback.onResult(success);
            }
        });
    }

    /**
     * The binge flag is sent as isfocus, 1 to follow and 0 to unfollow.
     */
    public void requestBingeWatch(String compilationsId, boolean binge, ResultCallback<Boolean> callback) {
        NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getContext(), "playlet/binge-watch")
                .addParam("compilationsId", compilationsId)
                .addParam("isfocus", binge ? 1 : 0)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (callback != null) {
                            // Only a "message" of "success" reports true. Any other successful
                            // answer, or a null body, reports false.
                            callback.onResult(data != null && "success".equals(data.optString("message")));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject responseJson) {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }

    /**
     * Can only raise the in-memory flag. It becomes true when the remote config asks for it and
     * the persisted value is false or missing, since decodeBool defaults to false; a persisted
     * true leaves the flag unchanged.
     */
    private void onDramaLockConfig(JSONObject config) {
        if (config != null) {
            boolean free = config.optBoolean("firstDramaLock");
            if (free) {
                if (!MMKV.defaultMMKV().decodeBool("firstDramaLock")) {
                    // only the in-memory flag; it is persisted by setFirstDramaLock
                    firstDramaLock = true;
                }
            }
        }
    }

    public boolean isFirstDramaLock() {
        return firstDramaLock;
    }

    /**
     * Updates memory and MMKV together, so the persisted value that onDramaLockConfig checks
     * matches the flag.
     */
    public void setFirstDramaLock(boolean firstDramaLock) {
        this.firstDramaLock = firstDramaLock;
        MMKV.defaultMMKV().encode("firstDramaLock", firstDramaLock);
    }

    /**
     * Fetches the lock config from app.drama.DramaManager, a different class with the same name;
     * its callback sets firstDramaLock, possibly after this method returns.
     */
    public void checkDramaEntries(ModulePager modulePager) {
        app.drama.DramaManager.getInstance().getIsDramaEnabled((config) -> onDramaLockConfig(config));

        // Verify modules turn on verifyDramaEnabled only in non-debug builds, and the first
        // matching name is enough.
        if (!ServiceLocator.getSdkInfo().isDebug()) {
            String[] names = new String[]{"VERIFY_DRAMA_4_CDP", "VERIFY_DRAMA_4_CSJ", "VERIFY_DRAMA_4_KS"};
            for (int i = 0; i < names.length; i++) {
                if (modulePager.getModuleByName(names[i]) != null) {
                    DramaManager.getInstance().setVerifyDramaEnabled(true);
                    break;
                }
            }
        }

        // Any one of these home module names enables the drama home; the flag is never cleared
        // here.
        String[] names = new String[]{"CDP_DRAMA_HOME_V3", "CDP_DRAMA_HOME", "TT_DRAMA_HOME_V3", "TT_DRAMA_HOME", "KS_DRAMA_HOME_V3", "KS_DRAMA_HOME", "DRAMA_HOME_V4"};
        for (int i = 0; i < names.length; i++) {
            if (modulePager.getModuleByName(names[i]) != null) {
                DramaManager.getInstance().setDramaHomeEnabled(true);
                break;
            }
        }

        // Every page is scanned. Names starting with "KS_DRAMA_HOME", the V3 variant included,
        // pass their ext map to recordKsContentId, and "Member_Theater" loads the member source
        // types that openDrama checks.
        for (int i = 0; i < modulePager.getPageSize(); i++) {
            String name = modulePager.getModuleAt(i).getConfig().getName();
            if (!TextUtils.isEmpty(name)) {
                if (name.startsWith("KS_DRAMA_HOME")) {
                    recordKsContentId(modulePager.getModuleAt(i).getConfig().getExt());
                }
                if ("Member_Theater".equals(name)) {
                    MemberInfoStore.getInstance().loadSourceTypes(modulePager.getModuleAt(i).getConfig().getExt());
                }
            }
        }
    }

    public Random getRandom() {
        return random;
    }
}
