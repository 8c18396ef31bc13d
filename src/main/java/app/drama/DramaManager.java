/*
 * Central singleton for short-drama features: it looks up stored drama records, reports
 * daily-mission counts to the server, reads the freevideoControl switches from remote config, and
 * pages drama lists from the DPSdk widget factory. Remote results arrive through callbacks, not
 * return values, and the enabled flag lives only in memory on the single instance.
 */
package app.drama;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.callback.Callbacks.ResultCallback;
import app.config3.ConfigService;
import app.config3.RequestService;
import app.config3.ServiceLocator;
import app.dao.core.DramaHistoryDao;
import app.drama2.DramaResultCallback;
import app.legacy.ItemState;
import app.store.DatabaseMigrator;
import app.util.LazyValue;
import app.util.NetworkRequestBuilder;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 短剧管理类
 */
public class DramaManager {
    /**
     * In-memory switch set through setEnabled; it starts false and is not persisted, so it resets
     * with each new process.
     */
    private boolean mIsDramaEnabled;

    /**
     * Builds the single instance on the first getInstance call; later calls get the same object
     * held by LazyValue.
     */
    private static final LazyValue<DramaManager> factory = new LazyValue<DramaManager>() {
        @Override
        public DramaManager create() {
            return new DramaManager();
        }
    };

    private DramaManager() {}

    public static DramaManager getInstance() {
        return factory.get();
    }

    /**
     * Returns the first record whose OwnerId equals dramaId, or null when the query finds no rows;
     * limit(1) keeps at most one row loaded.
     */
    public ItemState selectById(long dramaId) {
        List<ItemState> dramas = DatabaseMigrator.getInstance().getDaoSession().getAccountBindDao().queryBuilder()
                .where(DramaHistoryDao.Properties.OwnerId.eq(dramaId))
                .limit(1)
                .list();
        if (dramas == null || dramas.size() == 0) {
            return null;
        }
        return dramas.get(0);
    }

    /**
     * Sends the type as missionType to the day-mission-add-count endpoint; the success body is
     * ignored and no failure handler is overridden, so the caller never learns the outcome.
     */
    private void addMissionCount(int type) {
        NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(), "application/day-mission-add-count")
                .addParam("missionType", type)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                    }
                });
    }

    /**
     * 新增每日任务 ID = 24
     */
    public void addDailyMission() {
        addMissionCount(24);
    }

    /**
     * 新增每日任务二 ID = 25
     */
    public void addDailyMissionTwo() {
        addMissionCount(25);
    }

    public void getIsDramaEnabled(ConfigService.ConfigCallback callback) {
        if (callback == null) {
            return;
        }
        // Hands the freevideoControl object to the callback, or null when the config response or
        // that key is missing, so callers must handle null.
        ServiceLocator.getConfigService().fetchConfig(response -> {
            JSONObject control = null;
            if (response != null) {
                control = response.optJSONObject("freevideoControl");
            }
            callback.onResponse(control);
        });
    }

    /** 免费/锁集及弹窗开关（freevideoControl），同 getIsDramaEnabled。 */
    public void fetchFreeVideoControl(ConfigService.ConfigCallback callback) {
        getIsDramaEnabled(callback);
    }

    /**
     * Outside debug mode the answer is always false. In debug mode a missing control object or a
     * missing withdrawShow key both count as true, e.g. {} gives true and {"withdrawShow":false}
     * gives false.
     */
    public void isWithdrawShow(ResultCallback<Boolean> callback) {
        if (ServiceLocator.getSdkInfo().isDebugMode()) {
            getIsDramaEnabled(control -> {
                if (callback != null) {
                    callback.onResult(control == null || control.optBoolean("withdrawShow", true));
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    public void setEnabled(boolean enabled) {
        this.mIsDramaEnabled = enabled;
    }

    public boolean getEnabled() {
        return mIsDramaEnabled;
    }

    /**
     * Forwards one page of dramas from DPSdk. When the SDK has not started or has no factory, it
     * reports code 404 at once instead of calling it. A null callback makes the whole call a
     * no-op.
     */
    public void fetchDramaList(int page, int size, DramaResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            callback.onError(404, "DPSdk初始失败或未完成");
            return;
        }
        DPSdk.factory().requestAllDrama(page, size, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                callback.onSuccess(list, map);
            }
        });
    }

    /**
     * The static helpers below ignore their arguments and return fixed values.
     */
    public static int checkCode(boolean flag, int code, boolean extra) {
        return 481139147;
    }

    public static boolean isAvailable(long value) {
        return true;
    }

    public static void mark(String tag, int code, boolean flag) {}

    public static double scoreOf(long value, String tag) {
        return 0.7334041920757074;
    }
}
