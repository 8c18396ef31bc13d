/*
 * Singleton entry point for drama data. requestDramas sends a GET to the launch delegate's base
 * URL and passes either the parsed DramaListResult or the error code and message to the caller's
 * callback. fetchDramas is the same request with no genre filter, and findRecord queries the local
 * database for one record by compilation id. The guide flag is stored in MMKV, while the
 * pending-refresh flag lives only in memory and resets with a new process.
 */
package repository;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.callback.ResultCallback;
import app.config3.ServiceLocator;
import app.dao.TaskSummary;
import app.dao.task.DramaHistoryDao;
import app.drama.DramaListResult;
import app.store.DatabaseMigrator;

import sdk.common.core.network.RequestBuilder;

/**
 * 短剧数据仓库：剧目列表从后台 playlet/choiceness 拉取（classifyId 为分类 id，ps 为每页条数，0 为全部，
 * pn 为页码），追剧记录从本地数据库（DramaHistoryDao，name 列为合集 id）读取；另记着引导页是否已展示
 * 和首页是否待刷新。
 */
public class DramaRepository {

    private static final String PATH_DRAMA_LIST = "playlet/choiceness";
    private static final String KEY_GUIDE_SHOWN = "has_show_drama_guide";
    /** 不按分类筛选（GenreCatalog.GenreIds.noGenre）。 */
    private static final int NO_GENRE = -1;

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    private static volatile DramaRepository instance;

    /**
     * volatile, so a flag set on one thread is seen on another without locking.
     */
    private volatile boolean pendingRefresh;

    private DramaRepository() {
    }

    public static DramaRepository getInstance() {
        if (instance == null) {
            synchronized (DramaRepository.class) {
                if (instance == null) {
                    instance = new DramaRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 拉取不分类的剧目列表。
     */
    public void fetchDramas(int page, int size, ResultCallback callback) {
        requestDramas(page, size, NO_GENRE, callback);
    }

    /**
     * 按分类拉取剧目列表；结果在主线程回调，失败回调 onError(code, msg)。
     */
    public void requestDramas(int page, int size, int genreId, final ResultCallback callback) {
        // The base URL is read from the launch delegate at each call; a genre of -1 is sent as
        // "-1".
        RequestBuilder.get(ServiceLocator.getLaunchDelegate().getBaseUrl(), PATH_DRAMA_LIST)
                .addParam("classifyId", String.valueOf(genreId))
                .addParam("ps", size)
                .addParam("pn", page)
                .execute(new RequestBuilder.ResponseCallback<DramaListResult>(DramaListResult.class) {
                    @Override
                    public void onSuccess(DramaListResult data) {
                        if (callback != null) {
                            callback.onResult(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message, String detail) {
                        // The detail string is dropped; only code and message reach the caller.
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                });
    }

    public void setGuideShown(boolean shown) {
        // Persisted in the default MMKV, so it survives restarts.
        MMKV.defaultMMKV().encode(KEY_GUIDE_SHOWN, shown);
    }

    public boolean isPendingRefresh() {
        return pendingRefresh;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    /**
     * 某合集的追剧记录，没有则为 null。
     */
    public TaskSummary findRecord(String compilationId) {
        // A null or empty id returns null without touching the database.
        if (TextUtils.isEmpty(compilationId)) {
            return null;
        }
        // limit(1) with unique() gives at most the first matching row, or null when none matches.
        return DatabaseMigrator.getInstance().getDaoSession().getTaskSummaryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaId.eq(compilationId))
                .limit(1)
                .unique();
    }
}
